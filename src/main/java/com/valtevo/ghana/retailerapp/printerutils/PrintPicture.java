package com.valtevo.ghana.retailerapp.printerutils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a picture into an ESC/POS raster image command.
 */
public class PrintPicture {

    /**
     * Scales the bitmap to width dots (height in proportion), makes it black and white and
     * returns a complete GS v 0 raster command: header, then width/8 bytes per row, most
     * significant bit leftmost, 1 = black. At 384 dots (a 58 mm head) that is 48 bytes a row.
     *
     * @param mode the GS v 0 mode: 0 normal, 1 double width, 2 double height, 3 both
     */
    public static byte[] POS_PrintBMP(Bitmap bmp, int width, int mode) {
        int height = Math.max(1, Math.round((float) bmp.getHeight() * width / bmp.getWidth()));
        Bitmap scaled = bmp;
        if (bmp.getWidth() != width || bmp.getHeight() != height) {
            scaled = Bitmap.createScaledBitmap(bmp, width, height, true);
        }
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);

        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[8 + bytesPerRow * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = (byte) (mode & 0x03);
        data[4] = (byte) (bytesPerRow & 0xFF);
        data[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);
        int k = 8;
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width && isBlack(pixels[y * width + x])) {
                        b |= 0x80 >> bit;
                    }
                }
                data[k++] = (byte) b;
            }
        }
        return data;
    }

    // Transparent pixels count as paper (white); others are black when darker than mid grey.
    private static boolean isBlack(int color) {
        if (Color.alpha(color) < 128) {
            return false;
        }
        int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        return luminance < 128;
    }
}
