/*
 * Builds a TextView's text by appending each entity's label in order and coloring it. Clickable
 * entities run their handler when tapped. Link movement and a transparent highlight are turned on
 * only when at least one entity is clickable.
 */
package org.obrovo.msapp.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * @param entities spans to append in order; each has a label, a color,
 * whether it is clickable and its click handler
 */
fun TextView.setSpannable(entities: ArrayList<SpanEntity>) {
    var hasClickSpan = false
    val ssb = SpannableStringBuilder()

    for (entity in entities) {
        val span = SpannableString(entity.label)
        if (entity.clickable) {
            hasClickSpan = true
            span.setSpan(object : ClickableSpan() {
                // Colors the clickable label itself and drops the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = entity.color
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    entity.click()
                }
            }, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            span.setSpan(ForegroundColorSpan(entity.color), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ssb.append(span)
    }

    // An empty list sets empty text.
    text = ssb
    // Clickable spans receive taps only through LinkMovementMethod, and the transparent highlight
    // hides the press background.
    if (hasClickSpan) {
        setHintTextColor(Color.TRANSPARENT)
        highlightColor = Color.TRANSPARENT
        movementMethod = LinkMovementMethod.getInstance()//使 span 可点击
    }
}
