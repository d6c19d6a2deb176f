/*
 * Holds one mutable string value, exposed both as a public field and through a getter and setter.
 */
package com.valtevo.ghana.retailerapp.retailerapp;

public class RowItem
{
	public String drawTimeList;

	public RowItem(String drawTimeList)
	{
		this.drawTimeList = drawTimeList;
	}

	public String getDrawTimeList()
	{
		return drawTimeList;
	}

	public void setDrawTimeList(String drawTimeList)
	{
		this.drawTimeList = drawTimeList;
	}

}
