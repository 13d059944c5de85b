/*
 * Starting screen that groups board names by region and opens a board list for the region whose
 * button was tapped. onCreate loads a banner ad, starts loading an interstitial and fills six
 * string lists. clickMethod maps the tapped view's id to one of those lists and passes it to
 * ListOfBoardActivity under the extra "key". After each launch an interstitial is shown if one has
 * finished loading, and closing it starts a fresh load, so one ad object serves every tap.
 */
package com.dalvezo.inter.pakboardresult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Region lists are filled once in onCreate and each is sent whole as the "key" extra. The
     * entry text matters wherever names are matched later; MatricFragment, for example, picks a
     * URL by testing the row text for place names.
     */
    ArrayList<String> strings;
    ArrayList<String> kpk;
    ArrayList<String> sindh;
    ArrayList<String> baluchistan;
    ArrayList<String> kashmir;
    ArrayList<String> gilgit;
    /**
     * Shared by all six button branches; interstitial() creates it in onCreate, before any click
     * can arrive.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // interstitial() touches no views, so it can run before setContentView.
        interstitial();
        setContentView(R.layout.activity_main);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requires the layout to contain a view with id adView; the request is built once with
        // default settings.
        mAdView.loadAd(adRequest);


        //punjab boards
        strings=new ArrayList<>();

        strings.add("BISE Faisalabad");
        strings.add("BISE Bahawalpur part-I");
        strings.add("BISE Bahawalpur part-II");
        strings.add("BISE Gujranwala");
        strings.add("BISE Lahore");
        strings.add("BISE Multan part-I");
        strings.add("BISE Multan part-II");
        strings.add("BISE Rawalpindi");
        strings.add("BISE Sahiwal");
        strings.add("BISE Sargodha");
        strings.add("BISE DG Khan");

        //kpk boards
        kpk=new ArrayList<>();
        kpk.add("BISE Abbottabad");
        kpk.add("BISE Bannu");
        kpk.add("BISE Malakand");
        kpk.add("BISE Peshawar");
        kpk.add("BISE Kohat");
        kpk.add("BISE Mardan");
        kpk.add("BISE Swat");
        kpk.add("BISE DI Khan");

        //sindh boards
        sindh=new ArrayList<>();
        sindh.add("BIE Karachi");
        sindh.add("BSE Karachi");
        sindh.add("BISE Sukkur");
        sindh.add("BISE Hyderabad");
        sindh.add("BISE Larkana");

        //balochistan
        baluchistan=new ArrayList<>();
        baluchistan.add("BISE Quetta");

        gilgit=new ArrayList<>();
        gilgit.add("KIU BISE Gilgit");

        kashmir=new ArrayList<>();
        kashmir.add("AJK BISE Mirpur");






    }

    /**
     * Handles taps from the region buttons; each of the six ids selects one list, sent under
     * "key". A view with any other id falls through every branch and causes no navigation and no
     * ad.
     */
    public void clickMethod(View view) {
        if(view.getId()==R.id.button){
            Intent intent=new Intent(MainActivity.this,ListOfBoardActivity.class);
            intent.putExtra("key",strings);
            startActivity(intent);

            //showing ads
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }


        }else if (view.getId()==(R.id.button2)){

            Intent intent=new Intent(MainActivity.this,ListOfBoardActivity.class);
            intent.putExtra("key",kpk);
            startActivity(intent);

            //showing ads
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }else if (view.getId()==(R.id.button3)){

            Intent intent=new Intent(MainActivity.this,ListOfBoardActivity.class);
            intent.putExtra("key",sindh);
            startActivity(intent);

            //showing ads
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
        }else if(view.getId()==R.id.button4){
            Intent intent=new Intent(MainActivity.this,ListOfBoardActivity.class);
            intent.putExtra("key",baluchistan);
            startActivity(intent);

            //showing ads
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }else if(view.getId()==R.id.button5){
            Intent intent=new Intent(MainActivity.this,ListOfBoardActivity.class);
            intent.putExtra("key",kashmir);
            startActivity(intent);

            //showing ads
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }else if(view.getId()==R.id.button6){
            Intent intent=new Intent(MainActivity.this,ListOfBoardActivity.class);
            intent.putExtra("key",gilgit);
            startActivity(intent);

            //showing ads
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }
    }

    /**
     * Creates the interstitial, reads its unit id from the string resource and starts the first
     * load. The listener reloads after each close, so isLoaded can be true again on a later tap.
     */
    private void interstitial(){

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
    }
}
