/*
 * Holds one product record wrapped with a status code and a message, as plain mutable fields
 * behind getters and setters that have no logic of their own. The outer object carries stateCode,
 * message and a single DataBean. The DataBean carries the product's identifiers, texts, prices and
 * image lists, plus a list of OtherSkusBean entries that repeat most of the same fields for
 * related SKUs. Nothing validates, copies or defaults values: each setter stores exactly what it
 * receives and each getter hands it back. Callers can therefore fill and read the tree in any
 * order, and must handle unset fields themselves.
 */
package com.draverix.mall.entity;

import java.util.List;

public class GoodsEntity {

    /**
     * Because this is a primitive, an instance that was never given a code reports 0, and that
     * cannot be told apart from a code of 0 that was set on purpose.
     */
    private int stateCode;
    /**
     * Typed as Object, so any value can be stored here. Readers must check the runtime type before
     * casting, and a null result means either no message or one that was never set.
     */
    private Object message;
    /**
     * Null until setData is called. Every product field lives under this one object, so a call
     * chain such as getData().getPrice() needs a null check on getData() first.
     */
    private DataBean data;

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public Object getMessage() {
        return message;
    }

    /**
     * Stores whatever object is passed, including null, with no conversion to text.
     */
    public void setMessage(Object message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, so later changes made to that DataBean through another
     * reference are visible here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The product record carried by the outer object. Each field has a getter and setter pair, and
     * the class holds no derived or computed values, so every value reflects only the last setter
     * call.
     */
    public static class DataBean {

        /**
         * The int and double fields default to 0 and 0.0 and the object fields default to null. A
         * record that is only partly filled still answers every getter without throwing, but a
         * zero id or price may simply mean the field was never set.
         */
        private int skuId;
        private int forthCatalogueId;
        private String captionDesc;
        private String groupNo;
        private String skuNo;
        private String productName;
        /**
         * These three path strings keep their underscores in the accessor names too
         * (getProImgPath_T1 and so on). Any code that finds properties by accessor name must use
         * that exact spelling.
         */
        private String proImgPath_T1;
        private String proImgPath_T2;
        private String proImgPath_T3;
        private String materialNo;
        /**
         * The four price fields (suggestedPrice, preferentialPrice, price and orgPrice) are
         * independent doubles. Nothing here keeps any ordering or relation between them, and each
         * setter accepts negative values and zero.
         */
        private double suggestedPrice;
        private String mainImage;
        private String brandName;
        /**
         * Plain int values with no range check. A negative lead time or minimum quantity is stored
         * as given.
         */
        private int leadTime;
        private int minimumOrderQuantity;
        private String realUnit;
        private String feature;
        private String occasion;
        private String announcements;
        private String description;
        private String dispatchInfo;
        private double preferentialPrice;
        private double price;
        private double orgPrice;
        /**
         * Holds the list reference handed to setImages, not a copy. Changes made through the list
         * that getImages returns therefore show up in this record as well, and the same holds for
         * every list field in this class.
         */
        private List<String> images;
        /**
         * Declared with a wildcard element type, so elements come back as Object and nothing
         * except null can be added through this reference. The element type is fixed only by
         * whoever builds the list.
         */
        private List<?> labelArray;
        private List<SkuSpecificationsBean> skuSpecifications;
        /**
         * Each of the eight image lists uses its own nested bean type, even though all eight types
         * hold the same usage and objectKey pair. A list of one type therefore cannot be passed to
         * another image setter without copying its entries into the other type.
         */
        private List<ProductSummaryImgsBeanX> productSummaryImgs;
        private List<ProductAuthorizationImgsBean> productAuthorizationImgs;
        private List<ProductApplicationImgsBean> productApplicationImgs;
        private List<ProductDescriptionImgsBean> productDescriptionImgs;
        private List<ProductDetailImgsBean> productDetailImgs;
        private List<ProductParametersImgsBean> productParametersImgs;
        private List<ProductPrecautionsImgsBean> productPrecautionsImgs;
        /**
         * Unlike its siblings, this field starts with a capital letter. The lowercase setter
         * parameter therefore does not shadow it, which is why setProductSelectionGuideImgs can
         * assign it without writing this. first. Renaming the parameter to match the field exactly
         * would turn that assignment into a self-assignment that leaves the field null.
         */
        private List<ProductSelectionGuideImgsBean> ProductSelectionGuideImgs;
        /**
         * Entries for other SKUs carry most of this record's fields, but not captionDesc,
         * dispatchInfo or a further otherSkus list. The nesting under one DataBean therefore stops
         * after this single level.
         */
        private List<OtherSkusBean> otherSkus;

        public String getDispatchInfo() {
            return dispatchInfo;
        }

        public void setDispatchInfo(String dispatchInfo) {
            this.dispatchInfo = dispatchInfo;
        }

        public double getOrgPrice() {
            return orgPrice;
        }

        public void setOrgPrice(double orgPrice) {
            this.orgPrice = orgPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getForthCatalogueId() {
            return forthCatalogueId;
        }

        public void setForthCatalogueId(int forthCatalogueId) {
            this.forthCatalogueId = forthCatalogueId;
        }

        public String getCaptionDesc() {
            return captionDesc;
        }

        public void setCaptionDesc(String captionDesc) {
            this.captionDesc = captionDesc;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }


        public String getMaterialNo() {
            return materialNo;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public double getSuggestedPrice() {
            return suggestedPrice;
        }

        public void setSuggestedPrice(double suggestedPrice) {
            this.suggestedPrice = suggestedPrice;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getLeadTime() {
            return leadTime;
        }

        public void setLeadTime(int leadTime) {
            this.leadTime = leadTime;
        }

        public int getMinimumOrderQuantity() {
            return minimumOrderQuantity;
        }

        public void setMinimumOrderQuantity(int minimumOrderQuantity) {
            this.minimumOrderQuantity = minimumOrderQuantity;
        }

        public String getRealUnit() {
            return realUnit;
        }

        public void setRealUnit(String realUnit) {
            this.realUnit = realUnit;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getOccasion() {
            return occasion;
        }

        public void setOccasion(String occasion) {
            this.occasion = occasion;
        }

        public String getAnnouncements() {
            return announcements;
        }

        public void setAnnouncements(String announcements) {
            this.announcements = announcements;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public void setPreferentialPrice(double preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProImgPath_T1() {
            return proImgPath_T1;
        }

        public void setProImgPath_T1(String proImgPath_T1) {
            this.proImgPath_T1 = proImgPath_T1;
        }

        public String getProImgPath_T2() {
            return proImgPath_T2;
        }

        public void setProImgPath_T2(String proImgPath_T2) {
            this.proImgPath_T2 = proImgPath_T2;
        }

        public String getProImgPath_T3() {
            return proImgPath_T3;
        }

        public void setProImgPath_T3(String proImgPath_T3) {
            this.proImgPath_T3 = proImgPath_T3;
        }

        /**
         * Returns the stored list itself, or null if setOtherSkus was never called, so any loop
         * over the result needs a null guard.
         */
        public List<OtherSkusBean> getOtherSkus() {
            return otherSkus;
        }

        public void setOtherSkus(List<OtherSkusBean> otherSkus) {
            this.otherSkus = otherSkus;
        }

        /**
         * Elements read from this list come back as Object, so callers must cast them and may get
         * a ClassCastException if the list holds something else.
         */
        public List<?> getLabelArray() {
            return labelArray;
        }

        public void setLabelArray(List<?> labelArray) {
            this.labelArray = labelArray;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * The same list reference that was last passed to the setter, or null if it was never set.
         */
        public List<SkuSpecificationsBean> getSkuSpecifications() {
            return skuSpecifications;
        }

        public void setSkuSpecifications(List<SkuSpecificationsBean> skuSpecifications) {
            this.skuSpecifications = skuSpecifications;
        }

        public List<ProductSummaryImgsBeanX> getProductSummaryImgs() {
            return productSummaryImgs;
        }

        public void setProductSummaryImgs(List<ProductSummaryImgsBeanX> productSummaryImgs) {
            this.productSummaryImgs = productSummaryImgs;
        }

        public List<ProductAuthorizationImgsBean> getProductAuthorizationImgs() {
            return productAuthorizationImgs;
        }

        public void setProductAuthorizationImgs(List<ProductAuthorizationImgsBean> productAuthorizationImgs) {
            this.productAuthorizationImgs = productAuthorizationImgs;
        }

        public List<ProductApplicationImgsBean> getProductApplicationImgs() {
            return productApplicationImgs;
        }

        public void setProductApplicationImgs(List<ProductApplicationImgsBean> productApplicationImgs) {
            this.productApplicationImgs = productApplicationImgs;
        }

        public List<ProductDescriptionImgsBean> getProductDescriptionImgs() {
            return productDescriptionImgs;
        }

        public void setProductDescriptionImgs(List<ProductDescriptionImgsBean> productDescriptionImgs) {
            this.productDescriptionImgs = productDescriptionImgs;
        }

        public List<ProductDetailImgsBean> getProductDetailImgs() {
            return productDetailImgs;
        }

        public void setProductDetailImgs(List<ProductDetailImgsBean> productDetailImgs) {
            this.productDetailImgs = productDetailImgs;
        }

        public List<ProductParametersImgsBean> getProductParametersImgs() {
            return productParametersImgs;
        }

        public void setProductParametersImgs(List<ProductParametersImgsBean> productParametersImgs) {
            this.productParametersImgs = productParametersImgs;
        }

        public List<ProductPrecautionsImgsBean> getProductPrecautionsImgs() {
            return productPrecautionsImgs;
        }

        public void setProductPrecautionsImgs(List<ProductPrecautionsImgsBean> productPrecautionsImgs) {
            this.productPrecautionsImgs = productPrecautionsImgs;
        }

        /**
         * Reads the capitalised field. Through this accessor the property is still called
         * productSelectionGuideImgs, so its name differs from the field only in the first letter.
         */
        public List<ProductSelectionGuideImgsBean> getProductSelectionGuideImgs() {
            return ProductSelectionGuideImgs;
        }

        public void setProductSelectionGuideImgs(List<ProductSelectionGuideImgsBean> productSelectionGuideImgs) {
            ProductSelectionGuideImgs = productSelectionGuideImgs;
        }

        /**
         * A single image entry made of a usage number and an object key. The usage value is 0 and
         * the key is null until the setters are called, and neither value is checked.
         */
        public static class ProductSelectionGuideImgsBean {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        /**
         * Same usage and objectKey pair as the selection-guide entry, kept as a separate type so
         * that the precautions list has its own element type.
         */
        public static class ProductPrecautionsImgsBean {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        /**
         * Same two fields again. A parameters-image entry cannot be placed in another image list
         * of this record without being copied into that list's type.
         */
        public static class ProductParametersImgsBean {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        /**
         * Detail-image entry with the shared usage and objectKey fields. Like every bean here, it
         * has no equals or hashCode of its own, so two entries with the same values are still
         * different objects.
         */
        public static class ProductDetailImgsBean {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        /**
         * Description-image entry with the same pair of fields and no behaviour beyond its
         * accessors.
         */
        public static class ProductDescriptionImgsBean {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        /**
         * Application-image entry. Its usage and objectKey behave exactly as in the other image
         * beans.
         */
        public static class ProductApplicationImgsBean {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        /**
         * Authorization-image entry with the shared two fields. The matching list in OtherSkusBean
         * is wildcard-typed rather than typed with this class.
         */
        public static class ProductAuthorizationImgsBean {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }

        /**
         * The X suffix keeps this name apart from the ProductSummaryImgsBean nested inside
         * OtherSkusBean. The two classes have identical fields but are distinct types, so summary
         * images from the main record and from other SKUs cannot share one typed list.
         */
        public static class ProductSummaryImgsBeanX {

            private int usage;
            private String objectKey;

            public int getUsage() {
                return usage;
            }

            public void setUsage(int usage) {
                this.usage = usage;
            }

            public String getObjectKey() {
                return objectKey;
            }

            public void setObjectKey(String objectKey) {
                this.objectKey = objectKey;
            }
        }
        /**
         * An entry for a related SKU. Apart from skuSpecifications and productSummaryImgs, its
         * image lists are wildcard-typed, unlike the typed lists in DataBean. Reading those
         * entries gives Object, and callers must cast them before use.
         */
        public static class OtherSkusBean {

            private int skuId;
            private int forthCatalogueId;
            private String groupNo;
            private String skuNo;
            private String productName;
            private String materialNo;
            /**
             * Like DataBean, this has four independent price doubles with no ordering kept between
             * them. Each one defaults to 0.0 when its setter is never called.
             */
            private double suggestedPrice;
            private String mainImage;
            private String brandName;
            private int leadTime;
            private int minimumOrderQuantity;
            private String realUnit;
            private String feature;
            private String occasion;
            private String announcements;
            private String description;
            private double preferentialPrice;
            private double orgPrice;
            private double price;
            private String proImgPath_T1;
            private String proImgPath_T2;
            private String proImgPath_T3;
            /**
             * Wildcard element type, so entries come back as Object and only null can be added
             * through this reference.
             */
            private List<?> labelArray;
            private List<String> images;
            private List<SkuSpecificationsBean> skuSpecifications;
            /**
             * Typed with the ProductSummaryImgsBean nested in this class, not with DataBean's
             * ProductSummaryImgsBeanX, so summary lists cannot be moved between the two levels
             * without copying.
             */
            private List<ProductSummaryImgsBean> productSummaryImgs;
            /**
             * Unlike the matching field in DataBean, this list is wildcard-typed. Treating an
             * entry as a ProductAuthorizationImgsBean needs a cast that can fail at runtime.
             */
            private List<?> productAuthorizationImgs;
            private List<?> productApplicationImgs;
            private List<?> productDescriptionImgs;
            private List<?> productDetailImgs;
            private List<?> productParametersImgs;
            private List<?> productPrecautionsImgs;
            /**
             * Capitalised like DataBean's field of the same name, so its setter also assigns it
             * without writing this. first.
             */
            private List<?> ProductSelectionGuideImgs;

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public int getForthCatalogueId() {
                return forthCatalogueId;
            }

            public void setForthCatalogueId(int forthCatalogueId) {
                this.forthCatalogueId = forthCatalogueId;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getMaterialNo() {
                return materialNo;
            }

            public void setMaterialNo(String materialNo) {
                this.materialNo = materialNo;
            }

            public double getSuggestedPrice() {
                return suggestedPrice;
            }

            public void setSuggestedPrice(double suggestedPrice) {
                this.suggestedPrice = suggestedPrice;
            }

            public String getMainImage() {
                return mainImage;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public int getLeadTime() {
                return leadTime;
            }

            public void setLeadTime(int leadTime) {
                this.leadTime = leadTime;
            }

            public int getMinimumOrderQuantity() {
                return minimumOrderQuantity;
            }

            public void setMinimumOrderQuantity(int minimumOrderQuantity) {
                this.minimumOrderQuantity = minimumOrderQuantity;
            }

            public String getRealUnit() {
                return realUnit;
            }

            public void setRealUnit(String realUnit) {
                this.realUnit = realUnit;
            }

            public String getFeature() {
                return feature;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public String getOccasion() {
                return occasion;
            }

            public void setOccasion(String occasion) {
                this.occasion = occasion;
            }

            public String getAnnouncements() {
                return announcements;
            }

            public void setAnnouncements(String announcements) {
                this.announcements = announcements;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public double getPreferentialPrice() {
                return preferentialPrice;
            }

            public void setPreferentialPrice(double preferentialPrice) {
                this.preferentialPrice = preferentialPrice;
            }

            public double getOrgPrice() {
                return orgPrice;
            }

            public void setOrgPrice(double orgPrice) {
                this.orgPrice = orgPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getProImgPath_T1() {
                return proImgPath_T1;
            }

            public void setProImgPath_T1(String proImgPath_T1) {
                this.proImgPath_T1 = proImgPath_T1;
            }

            public String getProImgPath_T2() {
                return proImgPath_T2;
            }

            public void setProImgPath_T2(String proImgPath_T2) {
                this.proImgPath_T2 = proImgPath_T2;
            }

            public String getProImgPath_T3() {
                return proImgPath_T3;
            }

            public void setProImgPath_T3(String proImgPath_T3) {
                this.proImgPath_T3 = proImgPath_T3;
            }

            public List<?> getLabelArray() {
                return labelArray;
            }

            public void setLabelArray(List<?> labelArray) {
                this.labelArray = labelArray;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public List<SkuSpecificationsBean> getSkuSpecifications() {
                return skuSpecifications;
            }

            public void setSkuSpecifications(List<SkuSpecificationsBean> skuSpecifications) {
                this.skuSpecifications = skuSpecifications;
            }

            /**
             * Returns the stored list reference, so edits made through it change this entry's
             * summary images.
             */
            public List<ProductSummaryImgsBean> getProductSummaryImgs() {
                return productSummaryImgs;
            }

            public void setProductSummaryImgs(List<ProductSummaryImgsBean> productSummaryImgs) {
                this.productSummaryImgs = productSummaryImgs;
            }

            public List<?> getProductAuthorizationImgs() {
                return productAuthorizationImgs;
            }

            public void setProductAuthorizationImgs(List<?> productAuthorizationImgs) {
                this.productAuthorizationImgs = productAuthorizationImgs;
            }

            public List<?> getProductApplicationImgs() {
                return productApplicationImgs;
            }

            public void setProductApplicationImgs(List<?> productApplicationImgs) {
                this.productApplicationImgs = productApplicationImgs;
            }

            public List<?> getProductDescriptionImgs() {
                return productDescriptionImgs;
            }

            public void setProductDescriptionImgs(List<?> productDescriptionImgs) {
                this.productDescriptionImgs = productDescriptionImgs;
            }

            public List<?> getProductDetailImgs() {
                return productDetailImgs;
            }

            public void setProductDetailImgs(List<?> productDetailImgs) {
                this.productDetailImgs = productDetailImgs;
            }

            public List<?> getProductParametersImgs() {
                return productParametersImgs;
            }

            public void setProductParametersImgs(List<?> productParametersImgs) {
                this.productParametersImgs = productParametersImgs;
            }

            public List<?> getProductPrecautionsImgs() {
                return productPrecautionsImgs;
            }

            public void setProductPrecautionsImgs(List<?> productPrecautionsImgs) {
                this.productPrecautionsImgs = productPrecautionsImgs;
            }

            public List<?> getProductSelectionGuideImgs() {
                return ProductSelectionGuideImgs;
            }

            public void setProductSelectionGuideImgs(List<?> productSelectionGuideImgs) {
                ProductSelectionGuideImgs = productSelectionGuideImgs;
            }

            /**
             * A summary-image entry for a related SKU, with the same usage and objectKey fields as
             * ProductSummaryImgsBeanX. Outside this class it is referred to as
             * GoodsEntity.DataBean.OtherSkusBean.ProductSummaryImgsBean.
             */
            public static class ProductSummaryImgsBean {

                private int usage;
                private String objectKey;

                public int getUsage() {
                    return usage;
                }

                public void setUsage(int usage) {
                    this.usage = usage;
                }

                public String getObjectKey() {
                    return objectKey;
                }

                public void setObjectKey(String objectKey) {
                    this.objectKey = objectKey;
                }
            }
        }
    }
}
