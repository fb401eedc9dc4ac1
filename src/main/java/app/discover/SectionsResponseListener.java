/*
 * Handles the reply to the sections request that DiscoverFragment.onCreateView sends. It stores
 * the raw reply on the fragment, appends a titled Section to the fragment's sections list for each
 * msg entry, and refreshes the title strip. It then passes the same reply to loadSectionVideos
 * with index 0. A non-200 code shows msg as a toast, and a reply that fails to parse is only
 * logged.
 */
package app.discover;

import android.widget.Toast;

import app.common.ResponseCallback;
import app.videos.ui.CategoryAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SectionsResponseListener implements ResponseCallback
{
    public final DiscoverFragment fragment;

    @Override
    public final void onResponse(String response)
    {
        DiscoverFragment discoverfragment = fragment;
        // This runs before the null check, so a null reply also sets lastResponse to null.
        discoverfragment.lastResponse = response;
        if (response != null) {
            try {
                JSONObject jsonobject = new JSONObject(response);
                String s;
                if (jsonobject.optString("code").equals("200")) {
                    JSONArray jsonarray = jsonobject.getJSONArray("msg");
                    // Titles are appended to what sections already holds; only onCreateView
                    // creates a new, empty list.
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject1 = jsonarray.optJSONObject(i);
                        Section section = new Section();
                        // An entry without section_name gets an empty title through optString.
                        section.title = jsonobject1.optString("section_name");
                        discoverfragment.sections.add(section);
                    }

                    CategoryAdapter category_adapter = discoverfragment.sectionTitleAdapter;
                    category_adapter.notifyDataSetChanged();
                    // Only a 200 reply whose msg array was read goes on to show section 0.
                    discoverfragment.loadSectionVideos(discoverfragment.lastResponse, 0);
                } else {
                    s = jsonobject.optString("msg");
                    Toast.makeText(discoverfragment.context, "" + s, Toast.LENGTH_SHORT).show();
                }
            }
            catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        }
    }

    public SectionsResponseListener(DiscoverFragment discoverfragment)
    {
        fragment = discoverfragment;
    }
}
