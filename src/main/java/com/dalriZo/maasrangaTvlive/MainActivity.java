/*
 * Fetches the live feed with one GET through the shared Volley queue, turns each entry of
 * data.main.live_data into a Constants row in live_data_list and tells the ListAdapter to redraw.
 * When data.status is "off" it opens the notice screen with the feed's message and link instead of
 * listing rows. The loader shows while the request is pending, and the no-match text shows
 * whenever the list is still empty after a response, a parse error or a network failure. Volley
 * delivers both callbacks on the main thread, so they touch views directly.
 */
package com.dalriZo.maasrangaTvlive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dalriZo.maasrangaTvlive.Adapters.ListAdapter;
import com.dalriZo.maasrangaTvlive.App.AppController;
import com.dalriZo.maasrangaTvlive.App.Constants;
import com.dalriZo.maasrangaTvlive.model.ServerJsonsUrls;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements ServerJsonsUrls {

    /**
     * Only ever appended to, never cleared, so each successful response adds its rows after any
     * already there.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<>();

    ListAdapter list_adapter;
    ListView listView;
    TextView Nomatchfound;
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        loader = (ProgressBar) findViewById(R.id.loader);
        listView = (ListView) findViewById(R.id.listview);
        Nomatchfound = (TextView) findViewById(R.id.NomatchFound);

        list_adapter = new ListAdapter(this);
        listView.setAdapter(list_adapter);

        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MoreApp_View.class));
            }
        });

        // Runs once per created instance; a recreated activity starts over with a new empty list
        // and a new request.
        live_json();
    }

    private void live_json() {
        loader.setVisibility(View.VISIBLE);

        StringRequest strReq = new StringRequest(Request.Method.GET, URL_LIVE, new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                loader.setVisibility(View.GONE);
                try {
                    // getJSONObject and getString throw JSONException on a missing key, so one
                    // absent field ends the parse and lands in the catch below.
                    JSONObject objdata = new JSONObject(result).getJSONObject("data");

                    if (objdata.getString("status").equals("off")) {
                        Intent notice = new Intent(MainActivity.this, App_On_Off_dialog.class);
                        notice.putExtra("message", objdata.getString("message"));
                        notice.putExtra("url_text", objdata.getString("url_text"));
                        notice.putExtra("url_path", objdata.getString("url_path"));
                        startActivity(notice);
                    } else {
                        JSONArray arry = objdata.getJSONObject("main").getJSONArray("live_data");
                        // Rows are added one by one: if the third of three items lacks "url", the
                        // first two stay in the list but notifyDataSetChanged is skipped.
                        for (int i = 0; i < arry.length(); i++) {
                            Constants constants = new Constants();
                            JSONObject item = arry.getJSONObject(i);
                            constants.data_id = item.getString("id");
                            constants.name = item.getString("name");
                            constants.type = item.getString("type");
                            constants.url = item.getString("url");
                            constants.image_url = item.getString("image_url");
                            constants.landscape_mode = item.getString("landscape_mode");
                            live_data_list.add(constants);
                        }
                        list_adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Also runs in the off case, where no rows were added, so the no-match text shows
                // behind the notice.
                Nomatchfound.setVisibility(live_data_list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure ends here, an HTTP 404 included, leaving the list as it was.
                loader.setVisibility(View.GONE);
                Nomatchfound.setVisibility(View.VISIBLE);
                Toast.makeText(MainActivity.this, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_LONG).show();
            }
        });

        AppController.getInstance().addToRequestQueue(strReq);
    }
}
