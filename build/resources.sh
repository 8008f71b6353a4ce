#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that Maven copied to target/aars: their classes.jar and
# libs/*.jar go to target/classes (test AARs to target/test-classes) and their res/ is packaged with
# src/main/res by Debian's aapt into target/resources.ap_, which Robolectric loads. aapt's R classes of the
# libraries go to target/generated-sources/r; the app's own R.java is the committed one.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes
  case "$name" in androidx.test.*) out=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # aapt v1 refuses some AAPT2-era XML: rewrite a staged copy
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/s# format="[^"]*"##' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
  fi
done
mkdir -p "$T/aar/gen"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J "$T/aar/gen" --output-text-symbols "$T/aar" -F "$T/resources.ap_"
# Each library's R class holds the symbols of its own R.txt, with the numbers of the linked APK
for dir in "$T"/aar/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  out=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$out"
  awk -v pkg="$pkg" 'FNR == NR { want[$2 " " $3] = 1; next }
    want[$2 " " $3] { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); gsub(/[{}]/, "", v)
      body[$2] = body[$2] sprintf("    public static %s %s = %s;\n", $1, $3, ($1 == "int[]") ? "{" v "}" : v) }
    END { printf "package %s;\n\npublic final class R {\n", pkg
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}" }' "$dir/R.txt" "$T/aar/R.txt" > "$out/R.java"
done
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=%s\nandroid_custom_package=com.brarifen.habibulquran\n' \
  "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
