/*
 * Shows the signed-in user's reading progress, level and achievements, and handles logout from the
 * top bar menu. onCreateView builds the view binding and both ViewModels. onViewCreated then
 * creates the Firebase, token and user ID helpers before it calls setProfileView and setTopBar,
 * because both of them read those helpers. setProfileView observes the stored user ID, asks
 * profileViewModel for that user's progress and fills the bars, level text, achievement cards,
 * name and photo from each Success result. An Error result hides the cards and opens a retry
 * bottom sheet through onConnectionLost, whose flag keeps one sheet up at a time, and
 * onDestroyView dismisses that sheet and drops both bindings.
 */
package com.brarifen.habibulquran.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.AuthPreferences
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.databinding.FragmentConnectionLostBinding
import com.brarifen.habibulquran.databinding.FragmentProfileBinding
import com.brarifen.habibulquran.ui.auth.AuthViewModel
import com.brarifen.habibulquran.ui.auth.LoginActivity
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.hideContent
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showShimmer
import com.brarifen.habibulquran.utils.viewmodel.Token
import com.brarifen.habibulquran.utils.viewmodel.UserID
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlin.math.ceil

class ProfileFragment : Fragment() {
    /**
     * Backs binding; the getter's !! throws if it is read before onCreateView or after
     * onDestroyView, so any callback that touches the views must run while the view exists.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    /**
     * Binding of the retry sheet, set only when onConnectionLost opens one; dialogBinding throws
     * while it is null.
     */
    private var _connectionLostBinding: FragmentConnectionLostBinding? = null
    private val dialogBinding get() = _connectionLostBinding!!

    /**
     * Set in onViewCreated; as lateinit fields, reading token or userID before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: Token
    private lateinit var userID: UserID
    lateinit var profileViewModel: ProfileViewModel
    lateinit var auth: FirebaseAuth
    private lateinit var authViewModel: AuthViewModel

    /**
     * True while a retry sheet is open; that sheet's dismiss listener sets it back to false.
     */
    private var isConnectionLost: Boolean = false
    /**
     * Held so onDestroyView can dismiss a sheet that is still on screen.
     */
    private var connectionLostDialog: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Both ViewModels come from the one factory instance and are scoped to this fragment, so
        // they outlive configuration changes but not the fragment itself.
        val factory: UserViewModelFactory = UserViewModelFactory.getInstance(requireActivity().application)
        profileViewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        authViewModel = ViewModelProvider(this, factory)[AuthViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        auth = Firebase.auth
        token = Token(AuthPreferences(requireActivity()))
        userID = UserID(UserIdPreferences(requireContext()))

        setProfileView()
        setTopBar()
    }

    internal fun setProfileView() {
        // Each emitted user ID starts a new progress request. Both observers are tied to
        // viewLifecycleOwner, so they end in onDestroyView.
        userID.id.observe(viewLifecycleOwner) {
            profileViewModel.getUserProgress(it).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Loading -> {
                        // Loading swaps both cards for their shimmer placeholders, and the Success
                        // branch swaps them back.
                        showShimmer(true, binding.cardProgress, binding.shimmerProgress)
                        showShimmer(true, binding.cardAchievements, binding.shimmerAchievements)
                    }

                    is Result.Success -> {
                        showShimmer(false, binding.cardProgress, binding.shimmerProgress)
                        showShimmer(false, binding.cardAchievements, binding.shimmerAchievements)
                        // A Success whose data is null stops the shimmer and leaves every view as
                        // it was.
                        result.data?.let { data ->
                            val user = auth.currentUser
                            // Firebase profile values win; the server's name and photo are used
                            // only when there is no Firebase user or its field is null.
                            val firebaseUserName = user?.displayName
                            val firebaseUserPhotoUrl = user?.photoUrl
                            val userName = data.result?.user?.displayName
                            val userPhotoUrl = data.result?.user?.photoUrl
                            val currentVal = data.result?.score?.totalScore?.toDouble()
                            val maxVal = data.result?.score?.maxScore?.toDouble()

                            // Bars, level and achievements update only when both score values are
                            // present. The rating block is nested inside this check, so it also
                            // needs both rating values.
                            if (currentVal != null && maxVal != null) {
                                binding.pbAyatProgress.apply {
                                    setProgress(currentVal, maxVal)
                                    setAnimationEnabled(false)
                                }

                                // An earlier result's observer is replaced, not added to.
                                profileViewModel.getTotalSurahFinish().removeObservers(viewLifecycleOwner)
                                // Both branches draw the finished surah count against a fixed
                                // maximum of 37, whatever the score.
                                profileViewModel.getTotalSurahFinish().observe(viewLifecycleOwner) { totalSurahFinish ->
                                    when (currentVal) {
                                        maxVal -> {
                                            binding.pbCompleteProgress.setProgress(totalSurahFinish, 37)
                                        }

                                        else -> {
                                            binding.pbCompleteProgress.setProgress(totalSurahFinish, 37)
                                        }
                                    }
                                    binding.pbCompleteProgress.setAnimationEnabled(false)
                                }

                                val currentExp = data.result?.score?.totalRating?.toDouble()
                                val maxExp = data.result?.score?.maxRating?.toDouble()
                                if (maxExp != null && currentExp != null) {
                                    binding.pbRatingProgress.apply {
                                        setProgress(currentExp, maxExp)
                                        setAnimationEnabled(false)
                                    }
                                    // Level is the rating divided by 50, rounded up, with a cap of
                                    // 50 from 2500 upward. For example, 120 gives ceil(2.4) = 3
                                    // and 2600 gives 50.
                                    binding.tvLevelProgress.text =
                                        if (currentExp >= 2500) "50" else ceil(currentExp / 50).toInt().toString()
                                    // Shows progress within the current 50-point step. For
                                    // example, 120 mod 50 gives 20 of 50, and a rating of 2500 or
                                    // more fills the bar.
                                    binding.roundCornerProgressBar.setProgress(
                                        if (currentExp >= 2500) 50 else currentExp.mod(50.0).toInt()
                                    )
                                    binding.roundCornerProgressBar.setMax(50f)
                                    binding.roundCornerProgressBar.progressColor = ContextCompat.getColor(requireContext(), R.color.purple_main)
                                    // Below its threshold, each achievement gets the grey tint and
                                    // locked texts. The first four compare the score to 1, 6, 282
                                    // and 564, and the last two compare the rating to 1000 and
                                    // 2820. For example, a score of 300 with a rating of 900 locks
                                    // achievements 4, 5 and 6. Nothing here restores an unlocked
                                    // look, so a reached achievement shows the layout's own state.
                                    if (currentVal < 1) {
                                        binding.ivAchievement1.setColorFilter(
                                            ContextCompat.getColor(requireContext(), R.color.grey_shimmer)
                                        )
                                        binding.tvAchievement1.text = getString(R.string.locked)
                                        binding.tvAchievement1Desc.text = getString(R.string.ach1_lock_desc)
                                    }
                                    if (currentVal < 6) {
                                        binding.ivAchievement2.setColorFilter(
                                            ContextCompat.getColor(requireContext(), R.color.grey_shimmer)
                                        )
                                        binding.tvAchievement2.text = getString(R.string.locked)
                                        binding.tvAchievement2Desc.text = getString(R.string.ach2_lock_desc)
                                    }

                                    if (currentVal < 282) {
                                        binding.ivAchievement3.setColorFilter(
                                            ContextCompat.getColor(requireContext(), R.color.grey_shimmer)
                                        )
                                        binding.tvAchievement3.text = getString(R.string.locked)
                                        binding.tvAchievement3Desc.text = getString(R.string.ach3_lock_desc)
                                    }

                                    if (currentVal < 564) {
                                        Log.d("564.0", "current: $currentVal")
                                        binding.ivAchievement4.setColorFilter(
                                            ContextCompat.getColor(requireContext(), R.color.grey_shimmer)
                                        )
                                        binding.tvAchievement4.text = getString(R.string.locked)
                                        binding.tvAchievement4Desc.text = getString(R.string.ach4_lock_desc)
                                    }

                                    if (currentExp < 1000) {
                                        Log.d("564.0", "current: $currentVal")
                                        binding.ivAchievement5.setColorFilter(
                                            ContextCompat.getColor(requireContext(), R.color.grey_shimmer)
                                        )
                                        binding.tvAchievement5.text = getString(R.string.locked)
                                        binding.tvAchievement5Desc.text = getString(R.string.ach5_lock_desc)
                                    }

                                    if (currentExp < 2820) {
                                        binding.ivAchievement6.setColorFilter(
                                            ContextCompat.getColor(requireContext(), R.color.grey_shimmer)
                                        )
                                        binding.tvAchievement6.text = getString(R.string.locked)
                                        binding.tvAchievement6Desc.text = getString(R.string.ach6_lock_desc)
                                    }
                                }
                            }

                            // Runs for every non-null Success, whether or not the score check
                            // passed, and always sets this bar to full.
                            binding.pbLevelProgress.apply {
                                setAnimationEnabled(false)
                                setProgress(100.0, 100.0)
                            }

                            binding.tvUserName.text = firebaseUserName ?: userName
                            // Glide is called only when at least one photo URL exists; otherwise
                            // the image view keeps what it already shows.
                            if (firebaseUserPhotoUrl != null || userPhotoUrl != null) {
                                Glide.with(this@ProfileFragment)
                                    .load(firebaseUserPhotoUrl ?: userPhotoUrl)
                                    .into(binding.imageView2)
                            }
                        }
                    }

                    is Result.Error -> {
                        // Both real cards and their shimmers are hidden before the retry sheet
                        // opens; onConnectionLost does nothing if a sheet is already up.
                        showLoading(binding.loading2, false)
                        hideContent(binding.cardProgress)
                        hideContent(binding.cardAchievements)
                        hideContent(binding.shimmerProgress)
                        hideContent(binding.shimmerAchievements)
                        onConnectionLost()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setTopBar() {
        binding.topAppBar.inflateMenu(R.menu.menu)
        // Returns true, marking the click as handled, only for the logout item; any other item
        // gets false.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.logout_menu -> {
                    val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                    alertDialogBuilder.setMessage(getString(R.string.logout_ask))
                    alertDialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, _ ->  dialog.dismiss() }
                    // Yes first clears the "data" preference file, which happens in both branches
                    // below.
                    alertDialogBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                        val shared = requireActivity().getSharedPreferences(
                            "data",
                            Context.MODE_PRIVATE
                        )
                        shared.edit().clear().apply()

                        val currentUser = auth.currentUser
                        // With a Firebase user, the stored token and ID are deleted, the login
                        // screen is started and only then is Firebase signed out.
                        if (currentUser != null) {
                            token.deleteToken()
                            userID.deleteId()
                            val deleteIntent = Intent(activity, LoginActivity::class.java)
                            startActivity(deleteIntent)
                            auth.signOut()
                        } else {
                            // Without a Firebase user, the token and ID are kept, and the stored
                            // ID goes to LoginActivity as a one-item list under "ExtraSignOut"
                            // with FLAG_ACTIVITY_CLEAR_TOP. This observer starts LoginActivity for
                            // the current ID and again for each later emission while the view
                            // exists.
                            userID.id.observe(viewLifecycleOwner) {
                                val extraId = arrayListOf(it)
                                val intent =
                                    Intent(activity, LoginActivity::class.java).putStringArrayListExtra(
                                        "ExtraSignOut", extraId
                                    )
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            }
                        }
                    }
                    val dialog: AlertDialog = alertDialogBuilder.create()
                    dialog.show()
                    true
                }

                else -> false
            }
        }
    }


    internal fun onConnectionLost() {
        // While a sheet is shown, later errors return here without opening another.
        if (!isConnectionLost) {
            isConnectionLost = true
            // A local var so the retry and dismiss lambdas share it; the dismiss listener sets it
            // to null.
            var bottomSheetDialog: BottomSheetDialog? = BottomSheetDialog(
                requireActivity()
            )
            bottomSheetDialog?.setCancelable(true)
            connectionLostDialog = bottomSheetDialog
            // Stored in the field so the retry listener below can reach the button through
            // dialogBinding.
            _connectionLostBinding = FragmentConnectionLostBinding.inflate(layoutInflater)
            bottomSheetDialog?.setContentView(dialogBinding.root)
            bottomSheetDialog?.show()

            // Dismissing first fires the dismiss listener, which clears isConnectionLost, so an
            // error from the reload can open a fresh sheet. The observers set up by setProfileView
            // take the reload's result.
            dialogBinding.btnRetryConnection.setSafeOnClickListener {
                bottomSheetDialog?.dismiss()
                userID.id.value?.let { profileViewModel.getUserProgress(it) }
            }

            // Runs on every dismissal, whether from retry, the user cancelling (the sheet is
            // cancelable) or onDestroyView.
            bottomSheetDialog?.setOnDismissListener {
                bottomSheetDialog = null
                isConnectionLost = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing fires the listener above, which clears isConnectionLost, so a recreated view
        // can open a new sheet. Nulling the bindings stops the fragment from holding views that
        // are gone.
        connectionLostDialog?.dismiss()
        _binding = null
        _connectionLostBinding = null
    }
}
