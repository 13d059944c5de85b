/*
 * Fragment that lists the board names received from its host activity and opens the chosen board's
 * result page in WebViewActivity. onCreateView starts an interstitial load, reads the string list
 * stored under "key" in the activity's launching intent and binds it through the inner
 * CustomListView adapter. A row click tests the row text against fixed board names in one if-else
 * chain, and the first match picks a URL and a display title, both sent as extras. After any
 * click, matched or not, an interstitial is shown if one is loaded, and closing it starts the next
 * load.
 */
package com.dalvezo.inter.pakboardresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MatricFragment extends Fragment {
    ListView listView;
    /**
     * Must be assigned before CustomListView is built, because its constructor hands this list to
     * ArrayAdapter and getView reads it directly.
     */
    ArrayList<String>names;
    WebView webView;
    LinearLayout ll1,ll2;

    /**
     * Created by interstitial() at the top of onCreateView; the click listener reads it, so it
     * relies on that call having run first.
     */
    InterstitialAd mInterstitialAd;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // interstitial() uses getActivity(), which is non-null here because onCreateView runs only
        // while the fragment is attached.
        interstitial();
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        View view=inflater.inflate(R.layout.matric_result_fagment,null);
        listView=view.findViewById(R.id.matriclist);
        // Precondition: the host activity was started with extras holding a string ArrayList under
        // "key". getExtras() returns null if the intent has no extras at all, and this line would
        // then throw.
        names=getActivity().getIntent().getExtras().getStringArrayList("key");

        // Built with the application context; rows come from custom_row and show names by
        // position.
        CustomListView customListView=new CustomListView(getActivity().getApplicationContext());
        listView.setAdapter(customListView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                //store selected item value
                String name=adapterView.getItemAtPosition(position).toString();

                //compare it with list array
                if (name.contains("Abbottabad")){
                    String abtabdUrl="http://www.biseatd.edu.pk/exams/r_ssc_s/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",abtabdUrl);
                    intent.putExtra("name","BISE Abbotabad");
                    startActivity(intent);
                }else  if (name.contains("Bannu")){

                    String bannuURL="http://www.biseb.edu.pk/results.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",bannuURL);
                    intent.putExtra("name","BISE Bannu");
                    startActivity(intent);

                }else if(name.contains("Malakand")){

                    String malakandURL="http://bisemalakand.edu.pk/exams/over_all_results/index.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",malakandURL);
                    intent.putExtra("name","BISE Malakand");
                    startActivity(intent);

                }else if (name.contains("Peshawar")){

                    String peshawarURL="https://www.bisep.com.pk/results/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",peshawarURL);
                    intent.putExtra("name","BISE Peshawar");
                    startActivity(intent);

                }else if(name.contains("Kohat")){

                    String kohatURL="https://www.bisekt.edu.pk/result_ssc";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",kohatURL);
                    intent.putExtra("name","BISE Kohat");
                    startActivity(intent);

                }else if(name.contains("Mardan")){

                    String mardanURL="http://www.bisemdn.edu.pk/bisem/onlineresult.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",mardanURL);
                    intent.putExtra("name","BISE Mardan");
                    startActivity(intent);

                }else if (name.contains("Swat")){

                    String swatURL="http://www.bisess.edu.pk/app/site/12/p/All_Announced_Results_SSC_9th__and__10th.html";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",swatURL);
                    intent.putExtra("name","BISE Swat");
                    startActivity(intent);

                }else if(name.contains("DI Khan")){

                    String dikhanURL="http://www.bisedik.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",dikhanURL);
                    intent.putExtra("name","BISE DI Khan");
                    startActivity(intent);

                }else if(name.contains("Faisalabad")){

                    String faisalabadURL="http://www.bisefsd.edu.pk/MatricResults.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",faisalabadURL);
                    intent.putExtra("name","BISE Faisalabad");
                    startActivity(intent);

                }else if (name.equals("BISE Bahawalpur part-I")){

                    // Both Bahawalpur branches send the same title, "BISE Bahawalpur", so only the
                    // URL tells part-I from part-II.
                    String bahawalpurURL1="http://59.103.252.43/application/indexSSC_PI.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",bahawalpurURL1);
                    intent.putExtra("name","BISE Bahawalpur");
                    startActivity(intent);

                }else if(name.contains("BISE Bahawalpur part-II")){

                    String bahawalpurURL2="http://59.103.252.43/application/indexSSC_PII.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",bahawalpurURL2);
                    intent.putExtra("name","BISE Bahawalpur");
                    startActivity(intent);

                }else if(name.contains("Gujranwala")){

                    String gujranwalaURL="http://www.bisegrw.com/prev-years-result.html";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",gujranwalaURL);
                    intent.putExtra("name","BISE Gujranwala");
                    startActivity(intent);

                }else if(name.contains("Lahore")){

                    String lahoreURL="http://result.biselahore.com/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",lahoreURL);
                    intent.putExtra("name","BISE Lahore");
                    startActivity(intent);

                }else if (name.equals("BISE Multan part-I")){

                    String mulatanURL="http://www.bisemultan.edu.pk/results-9/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",mulatanURL);
                    intent.putExtra("name","BISE Multan");
                    startActivity(intent);

                }else if(name.contains("BISE Multan part-II")){

                    String mulatanURL="http://www.bisemultan.edu.pk/results-10/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",mulatanURL);
                    intent.putExtra("name","BISE Multan");
                    startActivity(intent);

                }else if(name.contains("Rawalpindi")){

                    String rawalpindiURL="http://results.biserawalpindi.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",rawalpindiURL);
                    intent.putExtra("name","BISE Rawalpindi");
                    startActivity(intent);

                }else if (name.contains("Sahiwal")){

                    String sahiwalURL="http://bisesahiwal.edu.pk/allresult/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",sahiwalURL);
                    intent.putExtra("name","BISE Sahiwal");
                    startActivity(intent);

                }else if (name.contains("Sargodha")){

                    String sargodhaURL="http://www.bisesargodha.edu.pk/content/BoardResult.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",sargodhaURL);
                    intent.putExtra("name","BISE Sargodha");
                    startActivity(intent);

                }else if(name.contains("DG Khan")){

                    String dgkhanURL="http://www.bisedgkhan.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",dgkhanURL);
                    intent.putExtra("name","BISE DG Khan");
                    startActivity(intent);

                }else if (name.contains("BIE Karachi")){

                    String karachiURL="http://www.biek.edu.pk/results.asp";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",karachiURL);
                    intent.putExtra("name","BIE Karachi");
                    startActivity(intent);

                }else if(name.contains("BSE Karachi")){

                    String karachiURL="https://bsekarachi.wordpress.com/tag/matric-results-karachi-board/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",karachiURL);
                    intent.putExtra("name","BSE Karachi");
                    startActivity(intent);

                }else if (name.contains("Sukkur")){

                    String sukkarURL="http://bisesuksindh.edu.pk/results.html";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",sukkarURL);
                    intent.putExtra("name","BISE Sukkar");
                    startActivity(intent);

                }else if(name.contains("Hyderabad")){

                    String huderabadURL="http://biseh.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",huderabadURL);
                    intent.putExtra("name","BISE Hyderabad");
                    startActivity(intent);

                }else if(name.contains("Larkana")){

                    String larkanaURL="http://www.biselrk.edu.pk/ResultsSSC.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",larkanaURL);
                    intent.putExtra("name","BISE Larkana");
                    startActivity(intent);

                }else if (name.contains("Quetta")){

                    String quetaURL="http://www.bbiseqta.edu.pk/index.php/results";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",quetaURL);
                    intent.putExtra("name","BISE Quetta");
                    startActivity(intent);

                }else if(name.contains("Mirpur")){

                    String  mirpurURL="http://ajkbise.net/results.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",mirpurURL);
                    intent.putExtra("name","AJK BISE Mirpur");
                    startActivity(intent);

                }else if(name.contains("Gilgit")){

                   String gilgitURL="https://examinations.kiu.edu.pk/results";
                    Intent intent=new Intent(getActivity().getApplicationContext(),WebViewActivity.class);
                    intent.putExtra("key",gilgitURL);
                    intent.putExtra("name","KIU Gilgit");
                    startActivity(intent);
                }


                //showing ads
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

            }
        });

        return view;
    }

    /**
     * Same setup as in MainActivity, but each fragment instance creates its own ad object bound to
     * the host activity. onAdClosed starts a new load so later clicks can show another ad.
     */
    private void interstitial(){

        mInterstitialAd=new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
    }
    /**
     * ArrayAdapter over names, used as a raw type. The item count and getItemAtPosition come from
     * the list handed to super, while getView builds each row itself.
     */
    public class CustomListView extends ArrayAdapter{
        Context context;
        public CustomListView(@NonNull Context context) {
            // Passing names here makes the adapter's item count names.size(); an empty list gives
            // an empty ListView.
            super(context, R.layout.custom_row,names);
            this.context=context;
        }


        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Uses the stored context rather than the parent's. convertView is ignored, so each
            // call inflates a fresh row.
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view=inflater.inflate(R.layout.custom_row,null);
            TextView boardName=view.findViewById(R.id.tv);

            // Reads names directly by position, so the text shown matches the item that
            // getItemAtPosition returns for the same row.
            boardName.setText(names.get(position));

            return view;
        }
    }

}
