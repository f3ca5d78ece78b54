/*
 * Builds a two-row list of label and value pairs and shows it in a vertical RecyclerView. Labels
 * come from this screen's string resources and values from utilcode's AppUtils for the installed
 * app. The back arrow's clicks are routed to an AdCallbackAdapter.
 */
package com.valtaza.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import titlebar.TitleBarClickListener;

// The more-info screen: a back arrow and rows with the app's name and version.
public class CommonMoreInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_common_more_info);
        // Held as a TitleBarClickListener; the method reference below sends the back arrow's click
        // to its onLeftClick.
        TitleBarClickListener titleBarListener = new AdCallbackAdapter(this, 0);
        findViewById(R.id.ivMoreBack).setOnClickListener(titleBarListener::onLeftClick);
        BaseQuickAdapter<String[], BaseViewHolder> adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_more_common_more_info) {
            @Override
            protected void convert(BaseViewHolder holder, String[] row) {
                // Each row is a two-element array: index 0 is the label, index 1 the value.
                holder.setText(R.id.tvMoreName, row[0]).setText(R.id.tvMoreValue, row[1]);
            }
        };
        // Order here is display order: the name row first, then the version row.
        adapter.setList(Arrays.asList(new String[]{getString(R.string.more_app_name), AppUtils.getAppName()},
                new String[]{getString(R.string.more_version), AppUtils.getAppVersionName()}));
        RecyclerView rvMoreInfo = findViewById(R.id.rvMoreInfo);
        // Without a layout manager the RecyclerView would lay out no rows.
        rvMoreInfo.setLayoutManager(new LinearLayoutManager(this));
        rvMoreInfo.setAdapter(adapter);
    }
}
