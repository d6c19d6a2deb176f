package com.valtevo.ghana.retailerapp.wsdl;

/**
 * Immutable holder for a single drawable resource id. The id is not checked.
 */
public class ImageItem {

    /**
     * Drawable resource id.
     */
    private final int imageResId;

    /**
     * Constructor of the class.
     *
     * @param imageResId Drawable resource id.
     */
    public ImageItem(int imageResId) {
        this.imageResId = imageResId;
    }

    /**
     * Getter to the drawable resource id.
     *
     * @return Drawable resource id.
     */
    public int getImageResId() {
        return imageResId;
    }

}
