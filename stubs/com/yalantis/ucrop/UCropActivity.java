package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image crop library's screen: crops the input picture at once, without showing
 * anything, to the largest centred rectangle of the asked aspect ratio and writes it in the asked
 * format to the output uri. Returns RESULT_OK with the output uri, or 96 with the error.
 */
public class UCropActivity extends Activity {
    private static final String PREFIX = "com.yalantis.ucrop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent extras = getIntent();
        Uri input = extras.getParcelableExtra(PREFIX + "InputUri");
        Uri output = extras.getParcelableExtra(PREFIX + "OutputUri");
        String format = extras.getStringExtra(PREFIX + "CompressionFormatName");
        float ratioX = extras.getFloatExtra(PREFIX + "AspectRatioX", 0);
        float ratioY = extras.getFloatExtra(PREFIX + "AspectRatioY", 0);
        try {
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) {
                throw new IOException("Cannot decode " + input);
            }
            int width = picture.getWidth(), height = picture.getHeight();
            // Without a ratio the whole picture is kept.
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.max(1, Math.round(height * ratioX / ratioY));
                } else {
                    height = Math.max(1, Math.round(width * ratioY / ratioX));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            Bitmap.CompressFormat compressFormat = format == null
                    ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                // Quality is fixed at 90 here, while uCrop takes it from the CompressionQuality
                // extra and uses 90 only when that extra is absent.
                if (out == null || !cropped.compress(compressFormat, 90, out)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            // Only the output uri is returned here, while uCrop also returns the crop's aspect
            // ratio, width, height and offsets.
            setResult(RESULT_OK, new Intent().putExtra(PREFIX + "OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra(PREFIX + "Error", e));
        }
        finish();
    }
}
