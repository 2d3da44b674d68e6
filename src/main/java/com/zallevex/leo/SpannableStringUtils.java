/*
 * Builds styled text piece by piece: getBuilder starts with the first piece, append adds the
 * next, and setForegroundColor, setProportion and setBold style the piece added last; create
 * returns the whole text.
 */
package com.zallevex.leo;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * Keeps one pending piece of text and its pending style, and writes the piece into a shared
 * SpannableStringBuilder only when the next piece is appended or create is called. applyLast does
 * the writing, then clears the pending text and style. As a result, a style set on one piece never
 * carries into the next.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        /**
         * The colour is an Integer so that null can mean no colour, because every int, 0 included,
         * is a valid colour.
         */
        private Integer foregroundColor;
        /**
         * -1 marks no size change.
         */
        private float proportion = -1;
        private boolean bold;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        /**
         * Size of the piece relative to the rest, e.g. 0.8f.
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setBold() {
            bold = true;
            return this;
        }

        /**
         * The current piece is written with its style before the new text becomes pending.
         */
        public Builder append(CharSequence text) {
            applyLast();
            this.text = text;
            return this;
        }

        /**
         * The same builder object is returned each time; once create has run no piece is pending,
         * so a second call adds nothing.
         */
        public SpannableStringBuilder create() {
            applyLast();
            return builder;
        }

        private void applyLast() {
            if (text == null) {
                return;
            }
            // Spans cover only this piece:
            // getBuilder("¥").setProportion(0.8f).append("12").create() gives "¥12" with the size
            // span from 0 to 1 only.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (foregroundColor != null) {
                // EXCLUSIVE_EXCLUSIVE keeps text added later at either edge from taking on this
                // span.
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (proportion != -1) {
                builder.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = null;
            foregroundColor = null;
            proportion = -1;
            bold = false;
        }
    }
}
