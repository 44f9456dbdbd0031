// Stand-in for ShareSDK's Platform, written from the app's calls (H5WebViewActivity share).
// No share client exists here: share() records the last share parameters and reports an error
// to the listener, if one is set.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private ShareParams lastShare;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        lastShare = params;
        if (listener != null) {
            // Every share fails here and nothing is sent, whereas ShareSDK's share() sends the
            // content through the platform's client and then reports completion, an error or a
            // cancel.
            listener.onError(this, ACTION_SHARE, new IllegalStateException("no " + getName() + " client on this device"));
        }
    }

    public ShareParams getLastShare() {
        return lastShare;
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private int shareType;
        private String url;
        private String titleUrl;
        private int scence;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setScence(int scence) {
            this.scence = scence;
        }

        public int getScence() {
            return scence;
        }
    }
}
