/*
 * Lists other apps fetched from a remote JSON file. onCreate binds the list to its adapter while
 * the list is still empty, then starts a Volley GET. The success callback parses
 * data.main.app_data into Constants entries, appends them to app_data_list and notifies the
 * adapter. Both callbacks hide the progress bar. Row taps come back through more, which hands the
 * URL to whichever app handles ACTION_VIEW.
 */
package com.priteRia.liveCricketTv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.priteRia.liveCricketTv.Adapters.Listadapter_more_apps;
import com.dalriZo.maasrangaTvlive.App.AppController;
import com.priteRia.liveCricketTv.App.Constants;
import com.dalriZo.maasrangaTvlive.model.NonScrollableList;
import com.priteRia.liveCricketTv.model.ServerJsonsUrls;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreApp_View extends AppCompatActivity implements ServerJsonsUrls {
    public static String inputDateStr, outputDateStr;
    NonScrollableList listView;
    Listadapter_more_apps more_apps_adapter;
    ProgressBar loader;
    TextView Nomatchfound;
    Toolbar mToolbar;
    String date;
    String base_url;
    /**
     * The adapter reads this list directly; entries are only ever appended, in the success
     * callback.
     */
    public ArrayList<Constants> app_data_list = new ArrayList<Constants>();
    Constants constants;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app__view);

        loader=(ProgressBar)findViewById(R.id.loader);
        listView = (NonScrollableList) findViewById(R.id.listview);
        Nomatchfound=(TextView) findViewById(R.id.NomatchFound);

        // The adapter is attached before any data arrives, so the list starts empty.
        more_apps_adapter = new Listadapter_more_apps(MoreApp_View.this);
        listView.setAdapter(more_apps_adapter);

        more_app_json();
    }

    private void more_app_json() {

        base_url="http://apps-one.example/More_APP.json";
        // The progress bar stays visible until either the success or the error callback runs.
        loader.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.GET, "http://apps-two.example/More_APP.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        loader.setVisibility(View.GONE);
                        try {
                            // Expected shape is
                            // {"data":{"status":..,"main":{"app_data":[{"id","title","app_url","app_icon"},..]}}};
                            // any missing key throws JSONException, which is shown as a toast.
                            JSONObject response = new JSONObject(result);
                            JSONObject data=response.getJSONObject("data");
                            // The value is discarded, but the call still throws if "status" is
                            // missing, so that key is required.
                            data.getString("status");
                            JSONObject main=data.getJSONObject("main");
                            JSONArray apps = main.getJSONArray("app_data");
                            // With an empty array only the no-match text is shown; the list's own
                            // visibility is left as it was.
                            if(apps.length() > 0)
                            {

                                listView.setVisibility(View.VISIBLE);
                                Nomatchfound.setVisibility(View.GONE);
                                for(int i=0;i<apps.length();i++)
                                {
                                    // A new Constants per item keeps entries distinct; the field
                                    // ends up holding only the last one.
                                    constants=new Constants();
                                    JSONObject item = apps.getJSONObject(i);
                                    constants.data_id=item.getString("id");
                                    constants.app_title=item.getString("title");
                                    constants.app_url=item.getString("app_url");
                                    constants.app_icon=item.getString("app_icon");

                                    app_data_list.add(constants);

                                }
                            }
                            else
                            {
                                Nomatchfound.setVisibility(View.VISIBLE);
                            }
                            // Called on the empty path too, so the adapter always recounts after a
                            // successful parse.
                            more_apps_adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MoreApp_View.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loader.setVisibility(View.GONE);
                String message = null;
                // Each Volley error subclass gets its own message, and any error not matched gets
                // the generic one.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }else {
                    message="Unknown error occured! Please check your connection!";
                }
                Toast.makeText(MoreApp_View.this, message, Toast.LENGTH_LONG).show();
            }
        }) {

        };
        // The request runs asynchronously on the app-wide queue, and its callbacks come back on
        // the main thread.
        AppController.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Called by the adapter with a row's app_url; an unparseable or unhandled URI makes
     * startActivity throw.
     */
    public void more(String url) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        Log.i("Code2care ", "Cancel button Clicked!");
    }
}
