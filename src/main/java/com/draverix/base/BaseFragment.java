/*
 * Fragment base with empty rr_success and rr_error, so subclasses override only the callbacks they
 * need.
 */
package com.draverix.base;

import android.support.v4.app.Fragment;

import com.draverix.net.RequestResult;

public class BaseFragment extends Fragment implements RequestResult {

    @Override
    public void rr_success(String value, int tag) {

    }

    @Override
    public void rr_error(String value, int tag) {

    }
}
