/*
 * Activity without a title bar that shows a message and a link text, both taken from the launching
 * intent's extras "message", "url_text" and "url_path". The OK button closes it. Tapping the link
 * text opens url_path with an ACTION_VIEW intent.
 */
package com.dalriZo.maasrangaTvlive;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class App_On_Off_dialog extends Activity implements View.OnClickListener {
    public Button ok;
    TextView url, message;

    String url_str, url_path, msg_str;

    LinearLayout main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_app__on__off_dialog);
        // The launching intent must carry extras, since all three strings are read from them.
        url_str = getIntent().getExtras().getString("url_text");
        url_path = getIntent().getExtras().getString("url_path");
        msg_str = getIntent().getExtras().getString("message");

        ok = (Button) findViewById(R.id.btn_yes);
        url = (TextView) findViewById(R.id.txt_url);
        message = (TextView) findViewById(R.id.txt_data);
        // An empty message leaves the text view blank.
        if (!msg_str.equals(null) && !msg_str.isEmpty()) {
            message.setText(msg_str);
        } else {
            message.setText("");
        }
        if (!url_str.equals(null) && !url_str.isEmpty()) {
            url.setText(url_str);
        } else {
            url.setText("");
        }
        ok.setOnClickListener(this);
        url.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Closes the dialog activity without setting a result.
                finish();

                break;

            case R.id.txt_url:
                // The address opened is url_path, not the displayed url_str, so the two extras can
                // differ.
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url_path));
                startActivity(browse);

                break;
        }

    }


}
