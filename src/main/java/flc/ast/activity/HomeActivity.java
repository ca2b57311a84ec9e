/*
 * Builds a two-page ViewPager2 holding LifeButlerFragment and FileManageFragment and links its
 * tabs through TabLayoutMediator. Two text entries open LockSetActivity and CiCalActivity. The
 * titles array fixes both the page count and the tab labels, so the pager and the tabs stay in
 * step.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.valtaza.calculator.ci.CiCalActivity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FileManageFragment;
import flc.ast.fragment.LifeButlerFragment;
import kwxx.sslj.btfs.R;

/** The start: the two tab pages, and the entries to the lock and compound-interest screens. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        String[] titles = {getString(R.string.tab_life_butler), getString(R.string.tab_file_manage)};
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every position other than 0 yields FileManageFragment, so adding a page means
                // changing both this line and titles.
                return position == 0 ? new LifeButlerFragment() : new FileManageFragment();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // attach has to come after setAdapter, because TabLayoutMediator requires the pager to
        // already have an adapter when it attaches.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        mDataBinding.tvLockSet.setOnClickListener(this);
        mDataBinding.tvCiCal.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks from any other id are ignored.
        if (v.getId() == R.id.tvLockSet) {
            startActivity(LockSetActivity.class);
        } else if (v.getId() == R.id.tvCiCal) {
            startActivity(CiCalActivity.class);
        }
    }
}
