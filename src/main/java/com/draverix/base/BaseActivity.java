/*
 * Base activity whose back(View) finishes it, with empty request callbacks so subclasses override
 * only what they handle.
 */
package com.draverix.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.draverix.net.RequestResult;

public class BaseActivity extends AppCompatActivity implements RequestResult {

    /**
     * A public void method taking one View, the shape Android needs for a layout onClick handler.
     */
    public void back(View view){
        finish();
    }

    @Override
    public void rr_success(String value, int tag) {

    }

    @Override
    public void rr_error(String value, int tag) {

    }
}
