/*
 * Checks the field against Const.emailPattern on every text change and sets the error text when
 * the content does not fit.
 */
package com.brarifen.habibulquran.utils.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.brarifen.habibulquran.utils.Const

/**
 * Marks the field with an error while its non-empty text is not a valid email address.
 */
class EmailCustomView : AppCompatEditText {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor calls this method, so the watcher is attached whether the view is built in
     * code or inflated from XML.
     */
    private fun init() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() && !Const.emailPattern.matches(s)) {
                    error = "Format email tidak valid"
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }
}
