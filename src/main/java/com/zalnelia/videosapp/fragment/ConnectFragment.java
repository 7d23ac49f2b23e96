/*
 * Shows a fixed list of twenty videos in a ListView with a banner ad, and records an analytics
 * screen view each time the fragment resumes. The list comes from the JSON string in newData, with
 * no network call. onCreateView inflates fragment_connect, keeps the ListView and AdView, starts
 * the ad request and then calls getData. getData turns each JSON object into a PlayObject,
 * collects them in arrayList and hands that list to a PlayAdapter on the ListView. getData
 * therefore needs listView to have been set first.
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

public class ConnectFragment extends Fragment {

    /**
     * Assigned in onCreateView. getData dereferences it, so calling getData before the view exists
     * throws NullPointerException.
     */
    ListView listView;
    /**
     * Rows handed to PlayAdapter. As a field, it outlives a single view, so it persists while the
     * fragment instance is kept across view recreation.
     */
    private ArrayList<PlayObject> arrayList = new ArrayList<>();
    // Bundled video list as JSON: id, title, thumbnail URL and YouTube video id
    String newData =  "[{\"id\":\"1\",\"name\":\"top 10 effective exercise for obesity | international yoga day | baba ramdev yoga\",\"img\":\"https://i.ytimg.com/vi/6ztNGQTz1Z8/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAlkrVLUoRQuc6D8RKwvfoA4U16mQ\",\"url\":\"6ztNGQTz1Z8\"},{\"id\":\"2\",\"name\":\"12 Aasans to do daily - Baba Ramdev\",\"img\":\"https://i.ytimg.com/vi/c2Af9PGAiF8/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLB6kv5SuxRpfByqvUGC_2r_eebPKQ\",\"url\":\"c2Af9PGAiF8\"},{\"id\":\"3\",\"name\":\"\u0967\u0966\u0966 \u0938\u0947 \u0905\u0927\u093f\u0915 \u092c\u093f\u092e\u093e\u0930\u093f\u092f \u0920\u0940\u0915 \u0915\u0930\u0924\u093e \u0939\u0948 Kapalbhati Pranayam | Baba Ramdev Yoga \",\"img\":\"https://i.ytimg.com/vi/wEAWArwnxbU/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCZ36-93FNuxt0fOL10pxn_NwawPg\",\"url\":\"wEAWArwnxbU\"},{\"id\":\"4\",\"name\":\"20 Minutes \u0930\u094b\u091c \u092a\u0938\u0940\u0928\u0947 \u0938\u0947 \u0928\u0939\u093e\u0928\u093e | Baba Ramdev Yoga\",\"img\":\"https://i.ytimg.com/vi/1C1jUA1xty4/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCgcWwZ5CTQWFqIwCgkbEhYMZMwmA\",\"url\":\"1C1jUA1xty4\"},{\"id\":\"5\",\"name\":\"20 Minutes \u0930\u094b\u091c \u092a\u0938\u0940\u0928\u0947 \u0938\u0947 \u0928\u0939\u093e\u0928\u093e | Baba Ramdev Yoga\",\"img\":\"https://i.ytimg.com/vi/ncR6hyqbhpU/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDKDKlvVHKd7Er4LrCmreVHz3629Q\",\"url\":\"ncR6hyqbhpU\"},{\"id\":\"6\",\"name\":\"\u0924\u0947\u091c\u093c\u0940 \u0938\u0947 \u092e\u094b\u091f\u093e\u092a\u093e \u0918\u091f\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092c\u093e\u092c\u093e \u0930\u093e\u092e\u0926\u0947\u0935 \u0915\u0940 10 \u091f\u093f\u092a\u094d\u0938 |Baba Ramdev Weight Loss Tips\",\"img\":\"https://i.ytimg.com/vi/ncR6hyqbhpU/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDKDKlvVHKd7Er4LrCmreVHz3629Q\",\"url\":\"ncR6hyqbhpU\"},{\"id\":\"7\",\"name\":\"Baba Ramdev Daily Yoga Aasans Tuesday Mangalvaar Yoga Health Fitness\",\"img\":\"https://i.ytimg.com/vi/xOMMWyqDNdw/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDIypz6hVFy7JSa3rSJ6ZMOYQE4bA\",\"url\":\"xOMMWyqDNdw\"},{\"id\":\"8\",\"name\":\"Kapalbhati Pranayam Benefits | \u0915\u092a\u093e\u0932\u092d\u093e\u0924\u0940 \u092a\u094d\u0930\u093e\u0923\u093e\u092f\u093e\u092e \u0914\u0930 \u0905\u0926\u094d\u092d\u0941\u0924 \u0932\u093e\u092d | Baba Ramdev Yoga Hindi\",\"img\":\"https://i.ytimg.com/vi/Lu8_mBsCyb0/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLA3fY7FE_zQZ4Qvdv3TLik0ICNkiw\",\"url\":\"Lu8_mBsCyb0\"},{\"id\":\"9\",\"name\":\"anulom vilom pranayam Explanation | the yoga guru | Baba RamDev\",\"img\":\"https://i.ytimg.com/vi/zmgdXfsoto4/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDlT0cSKnDheVwF3QyFYSFC1V8vPA\",\"url\":\"zmgdXfsoto4\"},{\"id\":\"10\",\"name\":\"10 Effective Exercise for Obesity (Motapa Ke Liye) | Swami Ramdev\",\"img\":\"https://i.ytimg.com/vi/qhxTDaBLQ9U/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAq6hKc-vknd16pTAj8x5Zb7qat4Q\",\"url\":\"qhxTDaBLQ9U\"},{\"id\":\"11\",\"name\":\"yoga for full body fitness baba ramdev\",\"img\":\"https://i.ytimg.com/vi/7iPpmFBEB20/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLBsjPmsUf2tkKQDR5MKfPSDY_Kjjw\",\"url\":\"7iPpmFBEB20\"},{\"id\":\"12\",\"name\":\"Baba Ramdev shows his power of yoga in the Pro Wrestling League\",\"img\":\"https://i.ytimg.com/vi/U9xPurVmGTg/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDrX2EWFR_HDcPB0WAsiJywvbHzJw\",\"url\":\"U9xPurVmGTg\"},{\"id\":\"13\",\"name\":\"\u092a\u0947\u091f \u0915\u0940 \u091a\u0930\u094d\u092c\u0940 \u0915\u0948\u0938\u0947 \u0918\u091f\u093e\u090f By Baba Ramdev Elvetia HOW TO REDUCE TUMMY FAT |||| Motapa Kaise Kam Kar\",\"img\":\"https://i.ytimg.com/vi/VD-3XJrI78Q/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLCvsIDCliihZQrarXVOfA0iGQ9HqA\",\"url\":\"VD-3XJrI78Q\"},{\"id\":\"14\",\"name\":\"Yoga for Woman: Swami Ramdev | Ranchi, Jharkhand | 26 Nov 2015\",\"img\":\"https://i.ytimg.com/vi/HmPEhovibFA/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDWMOxfwqfWU33ctVs8KY1QE-gWEA\",\"url\":\"HmPEhovibFA\"},{\"id\":\"15\",\"name\":\"Aasans for Stomach Disorders and Obesity - Baba Ramdev\",\"img\":\"https://i.ytimg.com/vi/R_WOjdrAKmQ/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAPDbzg12MKA_w3ZDJbfh-2hzjVmw\",\"url\":\"R_WOjdrAKmQ\"},{\"id\":\"16\",\"name\":\"Pranayam For Sharp Memory, Concentration, Stress & Neuro Problems Baba Ramdev\",\"img\":\"https://i.ytimg.com/vi/DJz9R4MtZKU/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLD50gSuwjFisRfXeJm4xE0ZG5GWLg\",\"url\":\"DJz9R4MtZKU\"},{\"id\":\"17\",\"name\":\"\u092c\u093e\u092c\u093e \u0930\u093e\u092e\u0926\u0947\u0935 \u0926\u094d\u0935\u093e\u0930\u093e \u0925\u093e\u092f\u0930\u093e\u092f\u0921 \u0915\u093e \u091c\u0921\u093c \u0938\u0947 \u0907\u0932\u093e\u091c,Baba Ramdev ke thyroid ke liye yoga, Ayurvedic Aushadhia \",\"img\":\"https://i.ytimg.com/vi/twsak58zHpc/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDXpIFJdzJmMznH1o5qnYEBa9034Q\",\"url\":\"twsak58zHpc\"},{\"id\":\"18\",\"name\":\"Anulom Vilom Pranayam | Baba Ramdev Yoga Hindi\",\"img\":\"https://i.ytimg.com/vi/znnLiD2_Iow/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLBhOZKcDmnoFCDnm5mRZpacGojG8A\",\"url\":\"znnLiD2_Iow\"},{\"id\":\"19\",\"name\":\"Baba Ramdev Complete Yog Set for Everyday, MUST WATCH VIDEO\",\"img\":\"https://i.ytimg.com/vi/jVG_q9AnGcY/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLDJqgWN1GwXGrWKqlLiwnEQOacKig\",\"url\":\"jVG_q9AnGcY\"},{\"id\":\"20\",\"name\":\"Yoga - by baba ramdev\",\"img\":\"https://i.ytimg.com/vi/9ZCClJ85Iio/hqdefault.jpg?sqp=-oaymwEXCPYBEIoBSFryq4qpAwkIARUAAIhCGAE=&rs=AOn4CLAUmxnPJyhFNf2Q4L-FlImDRsKHkw\",\"url\":\"9ZCClJ85Iio\"}]";
    /**
     * Scratch reference reused by the loop in getData. After a load it points at the last entry
     * built, the one with id 20.
     */
    PlayObject playObject;
    private AdView mAdView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView=inflater.inflate(R.layout.fragment_connect, container, false);

        // Looked up in the freshly inflated layout, so each rebuilt view replaces the reference
        // held from the previous one.
        listView= rootView.findViewById(R.id.lv1);
        Log.e("PageAdapter---------->","Latest Video");

        mAdView =  rootView.findViewById(R.id.adView);

        // The builder registers one device identifier as a test device, so that device is served
        // test ads while other devices get ordinary requests.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("C961C937A2CBF3502F3171AFFD49BF0E").build();
        // loadAd returns at once and fills the banner asynchronously, so the list is built without
        // waiting for the ad.
        mAdView.loadAd(adRequest);
        // Must follow the listView assignment above. Since it runs on every view creation, the
        // list is refilled whenever the view is rebuilt.
        getData();

        return rootView;
    }

    /**
     * Parses newData into PlayObjects and shows them in listView. Each element must have id, name,
     * img and url keys; getString throws JSONException for a missing key, and that exception is
     * caught at the end.
     */
    public  void getData(){
        // Without this clear, a second view creation on the same fragment instance would append
        // the twenty entries again, giving forty rows.
        arrayList.clear();
        try {

            // The whole string is parsed here, so a syntax error anywhere in it throws before any
            // row is added.
            JSONArray jArray = new JSONArray(newData);

            Log.v("response  GETLISTING==>",newData );
            Log.v("jArray GETLISTING==>",""+ jArray);

            if (jArray != null) {
                // For an empty array nothing is added and no adapter is set, so the list view
                // stays as it was inflated.
                if (jArray.length() > 0) {
                    // Entries are added in array order, so the rows follow ids 1 to 20 as written.
                    // The ids are kept as strings and are not checked for duplicates.
                    for (int i = 0; i < jArray.length(); i++) {
                        // A new object on each pass keeps the rows distinct. Reusing one instance
                        // would leave every row pointing at the same object, which would hold the
                        // last entry.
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
                        // A new adapter over arrayList is set on every pass. The one from the
                        // final pass, made after all twenty adds, is the one the list view keeps.
                        PlayAdapter mAdapter = new PlayAdapter(getActivity(),arrayList);
                        listView.setAdapter(mAdapter);

                    }
                }

            }

        } catch (JSONException e1) {
            // A failure ends the loop early. Rows added before it stay in arrayList, and the
            // adapter set on the previous pass remains on the list. For example, if the third
            // entry lacked img, two rows would show.
            e1.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this fragment records
        // another screen view.
        AnalyticsApplication.getInstance().trackScreenView("Connect Fragment");
    }

}
