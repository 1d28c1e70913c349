package com.youchen.sdk.open.data;

/** YouChen SDK stand-in (sign-in and billing are not rebuilt): an order to recharge; only what it checks or a test reads is kept. */
public class OrderBody {
    private String productDesc;
    private String productPrice;
    private String cpNumber;

    public void setProductName(String productName) { }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public String getProductPrice() { return productPrice; }
    public void setProductPrice(String productPrice) { this.productPrice = productPrice; }
    public void setGameServerId(String gameServerId) { }
    public void setGameServerName(String gameServerName) { }
    public void setRoleId(String roleId) { }
    public void setRoleName(String roleName) { }
    public String getCpNumber() { return cpNumber; }
    public void setCpNumber(String cpNumber) { this.cpNumber = cpNumber; }
}
