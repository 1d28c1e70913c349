/*
 * An order holder that adds product, price and two order ids to the shared role fields. Every
 * value is a string, money included, as in "6.00".
 */
package com.dralevex.sdk.beans;

/** An order that the game pays for. */
public class OrderInfo extends BaseRoleInfo {
    /**
     * MultiSDKTest expects this id to reach the channel's order as its cp number and to come back
     * first in onPaySuccess.
     */
    private String orderId;
    /**
     * The id that comes back in both onPayFailed and onPaySuccess, according to MultiSDKTest.
     */
    private String cpOrderId;
    private String money;
    private String productId;
    private String productName;
    private String productDesc;
    private String uid;
    /**
     * Returned as the third argument of onPaySuccess in MultiSDKTest.
     */
    private String extString;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getCpOrderId() { return cpOrderId; }
    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getExtString() { return extString; }
    public void setExtString(String extString) { this.extString = extString; }
}
