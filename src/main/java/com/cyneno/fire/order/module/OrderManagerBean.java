/*
 * Serializable data holder for one order in order management, exposing user, price, timing,
 * evaluation and service fields through plain getters and setters. Equality depends only on
 * orderInfoId, so two instances with the same id are equal whatever their other fields hold. The
 * loader and page callback rely on this equality through contains to skip orders already cached or
 * already in a page result.
 */
package com.cyneno.fire.order.module;

import com.cyneno.fire.main.module.ServiceFlag;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form's id is computed from the class
 * structure and changes whenever fields change.
 */
@SuppressWarnings("serial")
public class OrderManagerBean implements Serializable
{
	private String message;

	private int sex;

	private double lat;

	private double lin;
	
	/**
	 * The only field equals compares. Two beans whose ids are both null count as equal.
	 */
	private String orderInfoId;

	private String headImage;

	/**
	 * Passed to openUserInfo when the item's avatar is tapped.
	 */
	private int userId;

	private String nick;

	private String chatId;

	private String mobile;

	/**
	 * Raw list; this class places no constraint on its element type.
	 */
	private List gameTags;

	private float productPrice;
	
	private float servicePrice;
	
	private float totalPrice;
	
	private int status;
	
	private float netPrice;

	/**
	 * Passed with startTime to formatTime to build the confirm dialog's time text.
	 */
	private int length;
	
	/**
	 * Held as an int, unlike the float price fields.
	 */
	private int fee	;

	private long createTime;

	private long payTime;

	private long acceptTime;

	private long realStartTime;

	/**
	 * Paired with length when formatTime builds the confirm dialog's time text.
	 */
	private long startTime;
	
	private long serviceEndTime;
	
	private long cancelTime;

	private long modifyTime;

	private long sysTime;
	
	/**
	 * Raw list, like gameTags; this class does not fix its element type.
	 */
	private List orderProducts;
	
	/**
	 * Shown in the confirm dialog's milanix label.
	 */
	private String milaNixName;
	
	private int inviteTypeId;
	
	/**
	 * Exposed through isEval and setEval rather than get and set names.
	 */
	private boolean isEval;
	
	private float average;
	
	private int totalEvalCount;
	/**
	 * Starts as null and is returned exactly as it was set; this class applies no default.
	 */
	private ServiceFlag  serviceType;
	
	private int propertyType;
	
	public String getOrderInfoId() {
		return orderInfoId;
	}

	public void setOrderInfoId(String orderInfoId) {
		this.orderInfoId = orderInfoId;
	}
	
	public ServiceFlag getServiceType() {
		return serviceType;
	}


	public void setServiceType(ServiceFlag serviceType) {
		this.serviceType = serviceType;
	}


	public int getUserId()
	{
		return userId;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}

	public String getHeadImage()
	{
		return headImage;
	}

	public void setHeadImage(String headImage)
	{
		this.headImage = headImage;
	}

	public String getNick()
	{
		return nick;
	}

	public void setNick(String nick)
	{
		this.nick = nick;
	}

	public String getChatId()
	{
		return chatId;
	}

	public void setChatId(String chatId)
	{
		this.chatId = chatId;
	}

	public String getMobile()
	{
		return mobile;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}

	public List getGameTags()
	{
		return gameTags;
	}

	public void setGameTags(List gameTags)
	{
		this.gameTags = gameTags;
	}

	public float getProductPrice()
	{
		return productPrice;
	}

	public void setProductPrice(float productPrice)
	{
		this.productPrice = productPrice;
	}

	public float getServicePrice()
	{
		return servicePrice;
	}

	public void setServicePrice(float servicePrice)
	{
		this.servicePrice = servicePrice;
	}

	public float getTotalPrice()
	{
		return totalPrice;
	}

	public void setTotalPrice(float totalPrice)
	{
		this.totalPrice = totalPrice;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public float getNetPrice() {
		return netPrice;
	}

	public void setNetPrice(float netPrice) {
		this.netPrice = netPrice;
	}

	public int getLength()
	{
		return length;
	}

	public void setLength(int length)
	{
		this.length = length;
	}

	public long getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(long createTime)
	{
		this.createTime = createTime;
	}

	public long getPayTime()
	{
		return payTime;
	}

	public void setPayTime(long payTime)
	{
		this.payTime = payTime;
	}

	public long getAcceptTime()
	{
		return acceptTime;
	}

	public void setAcceptTime(long acceptTime)
	{
		this.acceptTime = acceptTime;
	}

	public long getRealStartTime()
	{
		return realStartTime;
	}

	public void setRealStartTime(long realStartTime)
	{
		this.realStartTime = realStartTime;
	}

	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}

	public long getStartTime()
	{
		return startTime;
	}
	
	public long getServiceEndTime()
	{
		return serviceEndTime;
	}

	public void setServiceEndTime(long serviceEndTime)
	{
		this.serviceEndTime = serviceEndTime;
	}

	public long getCancelTime()
	{
		return cancelTime;
	}

	public void setCancelTime(long cancelTime)
	{
		this.cancelTime = cancelTime;
	}

	public long getModifyTime()
	{
		return modifyTime;
	}

	public void setModifyTime(long modifyTime)
	{
		this.modifyTime = modifyTime;
	}

	public long getSysTime()
	{
		return sysTime;
	}

	public void setSysTime(long sysTime)
	{
		this.sysTime = sysTime;
	}


	public List getOrderProducts() {
		return orderProducts;
	}

	public void setOrderProducts(List orderProducts) {
		this.orderProducts = orderProducts;
	}

	public void setMilaNixName(String milaNixName) {
		this.milaNixName = milaNixName;
	}

	public String getMilaNixName() {
		return milaNixName;
	}
	
	/**
	 * Compares the runtime class first, so an instance of a subclass is never equal to a plain
	 * OrderManagerBean, and then compares orderInfoId.
	 */
	@Override
	public boolean equals(Object o) 
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		OrderManagerBean that = (OrderManagerBean) o;

		// For example, two beans with id A1 but different status are equal, while a bean with id
		// A1 and one with a null id are not.
		if (orderInfoId != null ? !orderInfoId.equals(that.orderInfoId) : that.orderInfoId != null)
			return false;

		return true;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLin() {
		return lin;
	}

	public void setLin(double lin) {
		this.lin = lin;
	}

	public int getFee() {
		return fee;
	}

	public void setFee(int fee) {
		this.fee = fee;
	}

	public int getInviteTypeId() {
		return inviteTypeId;
	}

	public void setInviteTypeId(int inviteTypeId) {
		this.inviteTypeId = inviteTypeId;
	}

	public boolean isEval() {
		return isEval;
	}

	public void setEval(boolean isEval) {
		this.isEval = isEval;
	}

	public float getAverage() {
		return average;
	}

	public void setAverage(float average) {
		this.average = average;
	}

	public int getTotalEvalCount() {
		return totalEvalCount;
	}

	public void setTotalEvalCount(int totalEvalCount) {
		this.totalEvalCount = totalEvalCount;
	}

	public int getPropertyType()
	{
		return propertyType;
	}

	public void setPropertyType(int propertyType)
	{
		this.propertyType = propertyType;
	}

}
