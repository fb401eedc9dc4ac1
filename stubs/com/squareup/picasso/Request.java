// Stand-in for Picasso's Request: its Builder keeps the resize target.
package com.squareup.picasso;

public final class Request {

    public static final class Builder {
        public int targetWidth, targetHeight;

        /**
         * Checks nothing here, where the real resize rejects negative sizes and 0 x 0.
         */
        public Builder resize(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            return this;
        }
    }
}
