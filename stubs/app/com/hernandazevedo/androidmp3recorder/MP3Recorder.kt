// Stand-in for com.hernandazevedo.androidmp3recorder.MP3Recorder (the library is not served here): records the
// microphone through android.media.AudioRecord (44100 Hz mono 16-bit PCM) and writes the bytes as read into the
// file; no MP3 encoder is available, so the file holds raw PCM. The file is complete when stop() returns.
package com.hernandazevedo.androidmp3recorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream

class MP3Recorder(private val file: File) {

    @Volatile
    var isRecording = false
        private set

    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null

    @SuppressLint("MissingPermission")
    fun start() {
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        audioRecord = record
        record.startRecording()
        isRecording = true
        thread = Thread {
            FileOutputStream(file).use { out ->
                val buffer = ByteArray(bufferSize)
                while (isRecording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read) else Thread.sleep(5)
                }
            }
        }.apply { start() }
    }

    fun stop() {
        isRecording = false
        thread?.join()
        thread = null
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}
