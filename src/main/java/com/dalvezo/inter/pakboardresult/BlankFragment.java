/*
 * Shows a list of board names handed in by the hosting activity. When one is tapped, it opens
 * InterWebViewActivity on a fixed results address chosen by matching the tapped text, then shows
 * an interstitial ad if one is ready. onCreateView starts the ad load and reads the string list
 * from the hosting activity's launching intent under "key". It passes that same list to the inner
 * adapter, which puts each entry into a row's text. The click listener tests the tapped entry
 * against board names in a fixed order, and the first match sends an address under "key" and a
 * display name under "name", which the web activity reads back; the interstitial is reloaded after
 * each close so later taps can show another.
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

public class BlankFragment extends Fragment {
    ListView listView;
    /**
     * Board names shown by the list. They are read in onCreateView and shared with CustomListView,
     * which both backs the adapter with this list and indexes it in getView, so the field must be
     * set before the adapter is built.
     */
    ArrayList<String> names;
    WebView webView;
    LinearLayout ll1,ll2;

    /**
     * Single interstitial created in interstitial(). The click handler only shows it once it has
     * loaded, and its listener reloads it after each close.
     */
    InterstitialAd mInterstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the view is built, so the ad request is already under way by the time a
        // row can be tapped.
        interstitial();
        // With a null parent, the root is inflated without being attached and without a parent's
        // layout parameters; the fragment returns it for the framework to attach.
        View view=inflater.inflate(R.layout.inter_result_fragment,null);
        listView=view.findViewById(R.id.lvInterResult);
        // The hosting activity's launching intent must carry an ArrayList<String> under "key".
        // With no extras at all, getExtras() returns null and this line throws.
        names=getActivity().getIntent().getExtras().getStringArrayList("key");
        // Built only after names is set, because its constructor passes that field to ArrayAdapter
        // as the backing list.
        CustomListView customListView=new CustomListView(getActivity().getApplicationContext());
        listView.setAdapter(customListView);
        ll1 =  view.findViewById(R.id.ll1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter's item at this position is the names entry, so this is the same
                // board name text that the row shows.
                String name=adapterView.getItemAtPosition(i).toString();
                // Tests run top to bottom and the first substring match wins. An entry that
                // matches none starts nothing, but the ad check at the end still runs.
                if(name.contains("Abbottabad")){
                    String abtabdUrl="http://www.biseatd.edu.pk/exams/r_hssc_s/";
                    // Each branch sends the address under "key", which InterWebViewActivity
                    // matches by substring to decide what to load. It also sends a display name
                    // under "name", which is used there for the toast and the title.
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",abtabdUrl);
                    intent.putExtra("name","BISE Abbotabad");
                    startActivity(intent);
                }
                else if(name.contains("Bannu")){
                    String bannuURL="http://www.biseb.edu.pk/results.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",bannuURL);
                    intent.putExtra("name","BISE Bannu");
                    startActivity(intent);
                }
                else if(name.contains("Malakand")){
                    String malakandURL="http://bisemalakand.edu.pk/exams/over_all_results/index.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",malakandURL);
                    intent.putExtra("name","BISE Malakand");
                    startActivity(intent);
                }
                else if(name.contains("Peshawar")){
                    String peshawarURL="https://www.bisep.com.pk/results/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",peshawarURL);
                    intent.putExtra("name","BISE Peshawar");
                    startActivity(intent);

                }
                else if (name.contains("Kohat")){
                    String kohatURL="https://www.bisekt.edu.pk/result_hssc";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",kohatURL);
                    intent.putExtra("name","BISE Kohat");
                    startActivity(intent);
                }
                else if(name.contains("Mardan")){
                    String mardanURL="http://www.bisemdn.edu.pk/bisem/onlineresult.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",mardanURL);
                    intent.putExtra("name","BISE Mardan");
                    startActivity(intent);
                }
                else if(name.contains("Swat")){
                    String swatURL="http://www.bisess.edu.pk/app/site/13/p/All_Announced_Results_HSSC_11th__and__12th.html";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",swatURL);
                    intent.putExtra("name","BISE Swat");
                    startActivity(intent);
                }
                else if(name.contains("DI Khan")){
                    String dikhanURL="http://www.bisedik.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",dikhanURL);
                    intent.putExtra("name","BISE DI Khan");
                    startActivity(intent);
                }
                else if(name.contains("Faisalabad")){
                    String faisalabadURL="http://www.bisefsd.edu.pk/InterResults.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",faisalabadURL);
                    intent.putExtra("name","BISE Faisalabad");
                    startActivity(intent);
                }
                else if(name.contains("BISE Bahawalpur part-I") && !name.contains("BISE Bahawalpur part-II")){
                    String bahawalpurURL="http://59.103.252.43/application/indexHSSC_PI.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",bahawalpurURL);
                    intent.putExtra("name","BISE Bahawalpur");
                    startActivity(intent);
                }
                else if(name.contains("BISE Bahawalpur part-II")){
                    String bahawalpurURL="http://59.103.252.43/application/indexHSSC_PII.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",bahawalpurURL);
                    intent.putExtra("name","BISE Bahawalpur");
                    startActivity(intent);
                }
                else if(name.contains("Gujranwala")){
                    String gujranwalaURL="http://www.bisegrw.com/prev-years-result.html";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",gujranwalaURL);
                    intent.putExtra("name","BISE Gujranwala");
                    startActivity(intent);
                }
                else if(name.contains("Lahore")){
                    String lahoreURL="http://result.biselahore.com/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",lahoreURL);
                    intent.putExtra("name","BISE Lahore");
                    startActivity(intent);
                }
                else if(name.contains("BISE Multan part-I") && !name.contains("BISE Multan part-II")){
                    String mulatanURL="http://www.bisemultan.edu.pk/results-11/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",mulatanURL);
                    intent.putExtra("name","BISE Multan");
                    startActivity(intent);
                }
                else if(name.contains("BISE Multan part-II")){
                    String mulatanURL="http://www.bisemultan.edu.pk/results-12/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",mulatanURL);
                    intent.putExtra("name","BISE Multan");
                    startActivity(intent);
                }
                else if(name.contains("Rawalpindi")){
                    String rawalpindiURL="http://results.biserawalpindi.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",rawalpindiURL);
                    intent.putExtra("name","BISE Rawalpindi");
                    startActivity(intent);
                }
                else if(name.contains("Sahiwal")){
                    String sahiwalURL="http://bisesahiwal.edu.pk/allresult/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",sahiwalURL);
                    intent.putExtra("name","BISE Sahiwal");
                    startActivity(intent);
                }
                else if (name.contains("Sargodha")){
                    String sargodhaURL="http://www.bisesargodha.edu.pk/content/BoardResult.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",sargodhaURL);
                    intent.putExtra("name","BISE Sargodha");
                    startActivity(intent);
                }
                else if(name.contains("DG Khan")){
                    String dgkhanURL="http://www.bisedgkhan.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",dgkhanURL);
                    intent.putExtra("name","BISE DG Khan");
                    startActivity(intent);
                }
                else if(name.contains("BIE Karachi")){
                    String karachiURL="http://www.biek.edu.pk/results.asp";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",karachiURL);
                    intent.putExtra("name","BIE Karachi");
                    startActivity(intent);
                }
                else if(name.contains("BSE Karachi")){
                    String karachiURL="https://bsekarachi.wordpress.com/tag/matric-results-karachi-board/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",karachiURL);
                    intent.putExtra("name","BSE Karachi");
                    startActivity(intent);
                }
                else if(name.contains("Sukkur")){
                    String sukkarURL="http://bisesuksindh.edu.pk/results.html";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",sukkarURL);
                    intent.putExtra("name","BISE Sukkar");
                    startActivity(intent);
                }
                else if(name.contains("Hyderabad")){
                    String hydraabadURL="http://biseh.edu.pk/";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",hydraabadURL);
                    intent.putExtra("name","BISE Hydrabad");
                    startActivity(intent);
                }
                else if(name.contains("Larkana")){
                    String larkanaURL="http://www.biselrk.edu.pk/ResultsHSSC.aspx";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",larkanaURL);
                    intent.putExtra("name","BISE Larkana");
                    startActivity(intent);
                }
                else if(name.contains("Quetta")){
                    String quettaURL="http://www.bbiseqta.edu.pk/index.php/results";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",quettaURL);
                    intent.putExtra("name","BISE Quetta");
                    startActivity(intent);
                }
                else if(name.contains("Mirpur")){
                    String mirpurURL="http://ajkbise.net/results.php";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",mirpurURL);
                    intent.putExtra("name","AJK BISE Mirpur");
                    startActivity(intent);
                }
                else if(name.contains("Gilgit")){
                    String gilgitURL="https://examinations.kiu.edu.pk/results";
                    Intent intent=new Intent(getActivity().getApplicationContext(),InterWebViewActivity.class);
                    intent.putExtra("key",gilgitURL);
                    intent.putExtra("name","KIU Gilgit");
                    startActivity(intent);
                }
                // Runs after any branch, including when no name matched. If no ad has finished
                // loading, nothing is shown and no new load is requested here.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        return view;
    }

    private void interstitial() {
        // Built from the hosting activity, so this must run while the fragment is attached;
        // getActivity() returns null otherwise.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial can be shown only once per load, so closing it requests a fresh one for
        // the next tap.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Adapter over the fragment's names list. As an inner class it reads the outer names field
     * directly rather than holding its own list.
     */
    public class CustomListView extends ArrayAdapter{
        Context context;
        public CustomListView(@NonNull Context context) {
            super(context, R.layout.custom_rowinter,names);
            this.context = context;

        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
            // Inflates a fresh row for every position instead of reusing the view passed in. The
            // text always comes from names at that position, so the list and the adapter must stay
            // the same length.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.custom_rowinter,null);
            TextView boardName = view.findViewById(R.id.tv);
            boardName.setText(names.get(position));
            return view;
        }
    }
}
