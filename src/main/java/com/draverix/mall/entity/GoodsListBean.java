/*
 * Holds one goods line and defines value equality over all twelve of its fields. The line has an
 * id, a name, two prices, a thumbnail, a SKU, three counts, a validity text and two flags. equals
 * and hashCode read every field through its getter and use matching rules, so objects that compare
 * equal also hash alike. Because the selection flag and the counts take part, changing them after
 * an object is placed in a hash-based collection changes its hash, and the object can no longer be
 * found there.
 */
package com.draverix.mall.entity;

public class GoodsListBean {

    /**
     * Because this boolean has an is prefix, its accessors are isOff() and setOff(), and the bean
     * property is named off. The field isCheck follows the same pattern and gives the property
     * check.
     */
    private boolean isOff;
    private int goodsId;
    private String goodsName;
    private double goodsPrice;
    private double goodsOrgPrice;
    private String goodsThumb;
    private String goodsSku;
    private int number;
    private int quantity;
    private String validTime;
    private boolean isCheck = true;    //商品是否选择，默认是选择的。

    /**
     * A separate counter that has no link to quantity or number in this class. Setting any one of
     * these three never updates the others.
     */
    private int cloneQuantity;

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCloneQuantity(int cloneQuantity) {
        this.cloneQuantity = cloneQuantity;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsOrgPrice(double goodsOrgPrice) {
        this.goodsOrgPrice = goodsOrgPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSku(String goodsSku) {
        this.goodsSku = goodsSku;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOff(boolean off) {
        isOff = off;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * Returns true for any GoodsListBean or subclass. equals calls it on the other object, so a
     * subclass that overrides it to reject plain GoodsListBean instances keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GoodsListBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoodsListBean)) {
            return false;
        }
        GoodsListBean other = (GoodsListBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The order of these checks only decides which mismatch is found first. The int and
        // boolean checks reject cheaply before any string comparison runs.
        if (this.getGoodsId() != other.getGoodsId()) {
            return false;
        }
        if (this.isOff() != other.isOff()) {
            return false;
        }
        String goodsName = this.getGoodsName();
        String otherGoodsName = other.getGoodsName();
        // Two null names count as equal, but a null name and a non-null name do not. The
        // thumbnail, SKU and validity checks below follow the same rule.
        if (goodsName == null ? otherGoodsName != null : !goodsName.equals(otherGoodsName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0. This
        // matches the doubleToLongBits values that hashCode uses, which keeps the two methods
        // consistent for those edge values.
        if (Double.compare(this.getGoodsPrice(), other.getGoodsPrice()) != 0) {
            return false;
        }
        if (Double.compare(this.getGoodsOrgPrice(), other.getGoodsOrgPrice()) != 0) {
            return false;
        }
        String goodsThumb = this.getGoodsThumb();
        String otherGoodsThumb = other.getGoodsThumb();
        if (goodsThumb == null ? otherGoodsThumb != null : !goodsThumb.equals(otherGoodsThumb)) {
            return false;
        }
        String goodsSku = this.getGoodsSku();
        String otherGoodsSku = other.getGoodsSku();
        if (goodsSku == null ? otherGoodsSku != null : !goodsSku.equals(otherGoodsSku)) {
            return false;
        }
        if (this.getNumber() != other.getNumber()) {
            return false;
        }
        if (this.getQuantity() != other.getQuantity()) {
            return false;
        }
        String validTime = this.getValidTime();
        String otherValidTime = other.getValidTime();
        if (validTime == null ? otherValidTime != null : !validTime.equals(otherValidTime)) {
            return false;
        }
        if (this.isCheck() != other.isCheck()) {
            return false;
        }
        return this.getCloneQuantity() == other.getCloneQuantity();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result*59+value, and int overflow wraps silently.
        // A boolean adds 79 when true and 97 when false, and a null string adds 43. For example,
        // goodsId 5 gives 1*59+5 = 64, and then isOff false gives 64*59+97 = 3873.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getGoodsId();
        result = result * PRIME + (this.isOff() ? 79 : 97);
        String goodsName = this.getGoodsName();
        result = result * PRIME + (goodsName == null ? 43 : goodsName.hashCode());
        long goodsPrice = Double.doubleToLongBits(this.getGoodsPrice());
        // Folds the 64-bit pattern of the double into 32 bits by XORing its high half with its low
        // half before the cast.
        result = result * PRIME + (int) (goodsPrice >>> 32 ^ goodsPrice);
        long goodsOrgPrice = Double.doubleToLongBits(this.getGoodsOrgPrice());
        result = result * PRIME + (int) (goodsOrgPrice >>> 32 ^ goodsOrgPrice);
        String goodsThumb = this.getGoodsThumb();
        result = result * PRIME + (goodsThumb == null ? 43 : goodsThumb.hashCode());
        String goodsSku = this.getGoodsSku();
        result = result * PRIME + (goodsSku == null ? 43 : goodsSku.hashCode());
        result = result * PRIME + this.getNumber();
        result = result * PRIME + this.getQuantity();
        String validTime = this.getValidTime();
        result = result * PRIME + (validTime == null ? 43 : validTime.hashCode());
        result = result * PRIME + (this.isCheck() ? 79 : 97);
        result = result * PRIME + this.getCloneQuantity();
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null. The isOff and isCheck labels
        // follow the field names, not the off and check property names.
        return "GoodsListBean(goodsId=" + this.getGoodsId() + ", isOff=" + this.isOff() + ", goodsName=" + this.getGoodsName() + ", goodsPrice=" + this.getGoodsPrice() + ", goodsOrgPrice=" + this.getGoodsOrgPrice() + ", goodsThumb=" + this.getGoodsThumb() + ", goodsSku=" + this.getGoodsSku() + ", number=" + this.getNumber() + ", quantity=" + this.getQuantity() + ", validTime=" + this.getValidTime() + ", isCheck=" + this.isCheck() + ", cloneQuantity=" + this.getCloneQuantity() + ")";
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public boolean isOff() {
        return this.isOff;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public double getGoodsPrice() {
        return this.goodsPrice;
    }

    public double getGoodsOrgPrice() {
        return this.goodsOrgPrice;
    }

    public String getGoodsThumb() {
        return this.goodsThumb;
    }

    public String getGoodsSku() {
        return this.goodsSku;
    }

    public int getNumber() {
        return this.number;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getValidTime() {
        return this.validTime;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public int getCloneQuantity() {
        return this.cloneQuantity;
    }
}
