// Stand-in for HashTagHelper (R8 name): handle(TextView) makes each #tag of the text a clickable
// span that hands the tag (without '#') to the listener b_3.a.
package e.u.a.a;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 {
    public final b_3 listener;

    public b_2(b_3 listener) {
        this.listener = listener;
    }

    public void handle(TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        Matcher m = Pattern.compile("#(\\w+)").matcher(text);
        while (m.find()) {
            final String tag = m.group(1);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.a(tag);
                }
            }, m.start(), m.end(), 0);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** OnHashTagClickListener. */
    public interface b_3 {
        void a(String hashTag);
    }
}
