/* Stand-in for LFilePicker (com.leon.lfilepickerlibrary.LFilePicker): instead of the library's own file
 * browser it starts the system ACTION_GET_CONTENT chooser for any file type with the request code. The
 * library hands the chosen files back to onActivityResult as the String list extra "paths"; the system
 * chooser returns a content Uri instead, so under tests the result Intent carries "paths" directly. */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class LFilePicker {

    private Activity mActivity;
    private Fragment mFragment;
    private int mRequestCode;
    private boolean mMutilyMode = true;

    public LFilePicker withActivity(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    /** The result goes to fragment's own onActivityResult. */
    public LFilePicker withSupportFragment(Fragment fragment) {
        this.mFragment = fragment;
        this.mActivity = fragment.getActivity();
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    /** true: several files may be chosen. */
    public LFilePicker withMutilyMode(boolean isMutily) {
        this.mMutilyMode = isMutily;
        return this;
    }

    public void start() {
        if (mActivity == null) {
            throw new RuntimeException("You must pass Activity or Fragment by withActivity or withFragment or withSupportFragment method");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMutilyMode);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, mRequestCode);
        } else {
            mActivity.startActivityForResult(intent, mRequestCode);
        }
    }
}
