package com.dalvezo.inter.pakboardresult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the boards of the region chosen on the home screen as two pages, Matric and Inter. Both
 * fragments read the board names from this activity's intent, under the extra "key".
 */
public class ListOfBoardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_board);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the Matric page; every other position gives a BlankFragment, which
                // appears under the Inter title.
                return position == 0 ? new MatricFragment() : new BlankFragment();
            }

            @Override
            public int getCount() {
                // Keep this in step with getItem and getPageTitle, which only tell position 0 from
                // the rest.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.matric : R.string.inter);
            }
        });
    }
}
