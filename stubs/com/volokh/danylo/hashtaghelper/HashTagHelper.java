// Stand-in for HashTagHelper: handle(TextView) makes each #tag of the text, now and after every
// later setText, a clickable span that hands the tag (without '#') to the listener.
package com.volokh.danylo.hashtaghelper;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HashTagHelper {
    public final OnHashTagClickListener listener;

    public HashTagHelper(OnHashTagClickListener listener) {
        this.listener = listener;
    }

    public void handle(TextView textView) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                for (TagSpan span : text.getSpans(0, text.length(), TagSpan.class)) {
                    text.removeSpan(span);
                }
                Matcher m = Pattern.compile("#(\\w+)").matcher(text);
                while (m.find()) {
                    // Tags here get no text color, where the real helper paints each tag in the
                    // color it was created with.
                    text.setSpan(new TagSpan(m.group(1)), m.start(), m.end(), 0);
                }
            }
        });
        textView.setText(textView.getText());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    class TagSpan extends ClickableSpan {
        final String tag;

        TagSpan(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            listener.onHashTagClicked(tag);
        }
    }

    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag);
    }
}
