/*
 * Encodes a string into a QR code bitmap of the given pixel size off the main thread, then passes
 * the bitmap to a callback on the main thread.
 */
package com.draverix.mall.evm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class QrAsync extends AsyncTask<Void, Integer, Bitmap> {

    private Context mContext;
    private CallBackInterface mInterface;
    private String mString;
    private int mSize;

    public QrAsync(Context context, String qrString, int size, CallBackInterface InterfaceResult) {
        mContext = context;
        mString = qrString;
        mSize = size;
        mInterface = InterfaceResult;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // syncEncodeQRCode blocks while it encodes, which is why it runs in the background.
        return QRCodeEncoder.syncEncodeQRCode(mString, mSize);
    }

    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        mInterface.onResult(bitmap);
    }

    public interface CallBackInterface {
        void onResult(Bitmap bitmap);
    }

}
