package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalronix.maxvideoplayer.Activity.Setting_activity;
import com.jalronix.maxvideoplayer.R;

import java.util.ArrayList;

/**
 * The settings' folder dialog rows: a check box, the folder's path and a mark when it is hidden.
 * Checking a row selects its folder for the dialog's buttons.
 */
public class FolderAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> folders;

    public FolderAdapter(Context context, ArrayList<String> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setFolders(ArrayList<String> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    boolean isHidden(String path) {
        return PrefsStore.getFolderHidden(context, path).equals("1");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.folder_row, parent, false);
        }
        final String path = folders.get(position);
        final CheckBox check = (CheckBox) convertView.findViewById(R.id.folder_check);
        ((TextView) convertView.findViewById(R.id.folder_path)).setText(path);
        convertView.findViewById(R.id.folder_hidden).setVisibility(isHidden(path) ? View.VISIBLE : View.GONE);
        check.setChecked(Setting_activity.selectedItems.contains(path));
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check.isChecked()) {
                    Setting_activity.selectedItems.add(path);
                } else {
                    Setting_activity.selectedItems.remove(path);
                }
                // The label follows the last folder still checked, HIDE when none is.
                int last = Setting_activity.selectedItems.size() - 1;
                Setting_activity.hideButton.setText(last >= 0 && isHidden(Setting_activity.selectedItems.get(last)) ? "UNHIDE" : "HIDE");
            }
        });
        return convertView;
    }
}
