/*
 * Shows a fixed list of ten videos with a banner ad, and records an analytics screen view on each
 * resume. It follows the same steps as ConnectFragment but uses its own JSON, the
 * fragment_fixtures layout and the screen name Fixtures Fragment. onCreateView sets listView and
 * starts the ad before getData parses newData into PlayObjects for a PlayAdapter, so getData
 * relies on the view having been created.
 */
package com.zalnelia.videosapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalnelia.videosapp.AnalyticsApplication;
import com.zalnelia.videosapp.R;
import com.zalnelia.videosapp.adapter.PlayAdapter;
import com.zalnelia.videosapp.entities.PlayObject;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixturesFragment extends Fragment {

    /**
     * Assigned in onCreateView. getData uses it without a null check, so it must run after the
     * view exists.
     */
    ListView listView;
    /**
     * Outlives each view, which is why getData clears it before refilling.
     */
    private ArrayList<PlayObject> arrayList = new ArrayList<>();
    // Bundled video list as JSON: id, title, thumbnail URL and YouTube video id
    String newData =  "[{\"id\":\"1\",\"name\":\"10 Effective Exercise for Obesity (Motapa Ke Liye) | Swami Ramdev\",\"img\":\"https://i.ytimg.com/vi/qhxTDaBLQ9U/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAq6hKc-vknd16pTAj8x5Zb7qat4Q\",\"url\":\"qhxTDaBLQ9U\"},{\"id\":\"2\",\"name\":\"Baba Ramdev -Yoga for Obesity Motapa Ke Liye\",\"img\":\"https://i.ytimg.com/vi/CRv-DRScAiI/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDBYQuqvZg847j1OfheEQ8ObSeKnQ\",\"url\":\"CRv-DRScAiI\"},{\"id\":\"3\",\"name\":\"back pain, sciatica and backaches | Baba Ramdev Yoga | Patanjali Yogpeeth Yatra\",\"img\":\"https://i.ytimg.com/vi/j9CiSPxODEs/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCkB30IMpviyEEUqgu1UIneGoJktA\",\"url\":\"j9CiSPxODEs\"},{\"id\":\"4\",\"name\":\"Special Yoga for Women | Girl | Female by Yoga Guru Swami Ramdev, Bangalore 20/03/2016 \",\"img\":\"https://i.ytimg.com/vi/aYKaL0FITms/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCqa3uCzjcxrWyXWQKme4JpejIvDQ\",\"url\":\"aYKaL0FITms\"},{\"id\":\"5\",\"name\":\"Swami Ramdev and Shilpa Shetty Practising Yoga at Mumbai\",\"img\":\"https://i.ytimg.com/vi/TTY2QvaOWfQ/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAjgBNwBIUSVO8KNJq7uo7NpX-PjA\",\"url\":\"TTY2QvaOWfQ\"},{\"id\":\"6\",\"name\":\"Weight Loss by Baba Ramdev reduce 20kg in 30days\",\"img\":\"https://i.ytimg.com/vi/LfG6N63ep60/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAhAdatOTxvt__SKHcYabmjaAAtoQ\",\"url\":\"LfG6N63ep60\"},{\"id\":\"7\",\"name\":\"\u092f\u094b\u0917 \u0938\u0947 \u0936\u0930\u0940\u0930 \u0938\u0941\u0902\u0926\u0930 \u0914\u0930 \u0906\u0915\u0930\u094d\u0937\u0915 | Baba Ramdev yoga\",\"img\":\"https://i.ytimg.com/vi/BM8aaWrchIE/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCxVem1ISCQKY_ptSWc_BWvNDUFFw\",\"url\":\"BM8aaWrchIE\"},{\"id\":\"8\",\"name\":\"Yoga - Pranayam\",\"img\":\"https://i.ytimg.com/vi/HeJ1A497_LA/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAr3ae0wHKGmiGez4RlSHb-ejaDXQ\",\"url\":\"HeJ1A497_LA\"},{\"id\":\"9\",\"name\":\"Baba Ramdev Yoga for High Blood Pressure\",\"img\":\"https://i.ytimg.com/vi/HFosXF0eWlA/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLA46lWZG8yiAr-OYMOEfba2E1YGYQ\",\"url\":\"HFosXF0eWlA\"},{\"id\":\"10\",\"name\":\"Baba Ramdev Daily Yoga Aasans Wednesday Budhvaar Yoga Health Fitness\",\"img\":\"https://i.ytimg.com/vi/MK4ikQjW_MY/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDifbxT3t1r9P17eXHeACM_OoaT2Q\",\"url\":\"MK4ikQjW_MY\"}]";
    PlayObject playObject;
    private AdView mAdView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_fixtures, container, false);

        // Each rebuilt view replaces this reference with the ListView from the new layout.
        listView= rootView.findViewById(R.id.lv1);
        Log.e("PageAdapter---------->","Old Video");

        mAdView =  rootView.findViewById(R.id.adView);

        // One device identifier is registered as a test device, so only that device receives test
        // ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("C961C937A2CBF3502F3171AFFD49BF0E").build();
        mAdView.loadAd(adRequest);
        // Runs after listView is set, and again on every view rebuild.
        getData();

        return rootView;
    }

    /**
     * Reads the id, name, img and url strings of each element into a PlayObject. A missing key
     * throws JSONException, which stops the load.
     */
    public  void getData(){
        // Clearing first keeps a rebuilt view at ten rows rather than twenty.
        arrayList.clear();
        try {

            JSONArray jArray = new JSONArray(newData);

            Log.v("response  GETLISTING==>",newData );
            Log.v("jArray GETLISTING==>",""+ jArray);

            if (jArray != null) {
                // An empty array adds no rows and sets no adapter.
                if (jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        // A new object on each pass keeps the rows distinct.
                        playObject  = new PlayObject();
                        JSONObject jObj = jArray.getJSONObject(i);

                        String id =jObj.getString("id");
                        playObject.setId(id);

                        String name = jObj.getString("name");
                        playObject.setName(name);

                        String img =jObj.getString("img");
                        playObject.setImg(img);

                        String url = jObj.getString("url");
                        playObject.setUrl(url);

                        arrayList.add(playObject);
                        // After the tenth pass, the adapter kept on the list covers all ten
                        // entries in array order.
                        PlayAdapter mAdapter = new PlayAdapter(getActivity(),arrayList);
                        listView.setAdapter(mAdapter);

                    }
                }

            }

        } catch (JSONException e1) {
            // Rows parsed before a failure stay visible through the adapter set on the previous
            // pass.
            e1.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so each return to this fragment counts as a new screen view.
        AnalyticsApplication.getInstance().trackScreenView("Fixtures Fragment");
    }

}
