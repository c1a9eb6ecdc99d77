/*
 * Translates between weekly schedule data and the 7-day by 24-hour panel the picker shows. The
 * mode fixed in the constructor picks both directions: convert builds DayBean lists with 24
 * TimeSlotBean each, and convertAndLog turns the edited days back into TimePanelItem lists of
 * selected hours. Mode 0 builds a blank panel, mode 1 blocks hours missing from the input, and any
 * other mode preselects the listed hours.
 */
package com.cyneno.fire.invite.time;

import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 各种类型的转换
 */
public class TimePanelConverter {

	private final String tag = TimePanelConverter.class.getSimpleName();
	private final String weekKey = "week";
	private final String timeslotKey = "timeslot"; 
	private final String weekTypeKey = "week";
	
	/**
	 * 操作类型 0、1、2，分别生成不同的面板
	 */
	private int mode ;
	
	public TimePanelConverter(int mode)
	{
		this.mode = mode;
	}
	
	public List convert(List<TimePanelItem> list)
	{ 
		
		List daySetBeans = null;
		if (mode == 0) {
			daySetBeans = createBlankPanel();
		} else if (mode == 1) {
			daySetBeans = buildBlockedWeekPanel(list);
		} else {
			daySetBeans = buildSelectedWeekPanel(list);
		}
		return daySetBeans;
	}
	
	/**
	 * 将面板状态转换回 TimePanelItem 列表，并打印结果
	 */
	public List convertAndLog(List<DayBean> list)
	{
		List result;
		// Mode 1 needs days that carry dates, as convert builds them in mode 1; any mode other
		// than 0 or 1 returns an empty list.
		if(mode ==0 )
		{
			result =toSelectedTimeItems(list);
		}
		else if (mode == 1) {
			result = toSelectedTimeItemsWithDate(list);
		}
		else{
			result = createEmptyResult(list);
		} 
		Log.d(tag, "transfer result - " + result); 
		return result;
	} 
	
	private List createBlankPanel()
	{
		List list = new ArrayList<DayBean>();
		
		// Week values 0 to 6, each with hours 0 to 23, give 168 slots, all left in the default
		// none state.
		for (byte w=0;w<7;w++) {
			DayBean dayBean = new DayBean();
			dayBean.setWeek(w);
			
			for (byte i=0;i<24;i++) {
				TimeSlotBean timeSetBean = new TimeSlotBean();
				timeSetBean.setHour(i);
				
				dayBean.addTimeSetBean(timeSetBean);
			}
			list.add(dayBean);
		}
		// 默认选中 Sunday
		if (list.size()>0)
			((DayBean)list.get(0)).setSelected(true);
		return list;
	} 
	
	/**
	 * Linear search: the first item with a matching week wins, and null means that day has no
	 * entry.
	 */
	private TimePanelItem findItemForWeek(int week,List<TimePanelItem> timePanelItems)
	{
		for (TimePanelItem item :timePanelItems) {
			if (item.getWeek() == week)
				return item; 
		}
		return null;
	}
	
	
	/**
	 * Returns false as soon as hour appears in slots and true otherwise, so an empty array marks
	 * every hour missing.
	 */
	private boolean isSlotMissing(byte hour,byte[] slots)
	{
		 boolean missing = true;
		 for(byte s : slots)
		 {
			 if (s == hour)
				 return !missing;
		 }
		 
		  return missing;
	} 
	
	private List buildBlockedWeekPanel(List<TimePanelItem> timePanelItems)
	{
		List<DayBean> daySetBeans = new ArrayList<DayBean>(); 
		for (byte i = 0; i < 7; i++) {
			DayBean daySetBean = new DayBean();
			TimePanelItem item = findItemForWeek(i, timePanelItems);
			daySetBean.setWeek(i);
	         
			for (byte j = 0; j <24; j++) {
				TimeSlotBean tb = new TimeSlotBean();
	           
				tb.setHour(j);
	            		
				// 无对应日程或该时段不在列表中时不可选
				if (item == null || isSlotMissing(j,item.getTimeSlots())) { 
					tb.setState(TimeSlotBean.STATE_BLOCKED);
				}
				daySetBean.addTimeSetBean(tb);
			}
			daySetBeans.add(daySetBean);
		}
		
		// 设置 日期
		Calendar c = Calendar.getInstance();
		// Clearing the time fields puts each day's date at local midnight.
		c.set(Calendar.HOUR_OF_DAY,0);
        c.set(Calendar.MINUTE, 0);
        //将秒至0
        c.set(Calendar.SECOND,0);
        //将毫秒至0
        c.set(Calendar.MILLISECOND, 0);
        
        List<DayBean> result = new ArrayList<DayBean>();
        for (int i=0;i<7;i++) {
        	// DAY_OF_WEEK runs from 1 (Sunday) to 7, so day - 1 maps to week 0 to 6 with Sunday as
        	// week 0. Example: on a Wednesday the order is weeks 3, 4, 5, 6, 0, 1, 2, starting
        	// from today.
        	int day = c.get(Calendar.DAY_OF_WEEK);
        	
        	DayBean dayBean = daySetBeans.get(day-1);
        	Date date = new Date(c.getTime().getTime());
        	dayBean.setDate(date);
        	result.add(dayBean);
        	
        	c.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Only the scratch list is emptied; the same beans stay in result.
        daySetBeans.clear();
        
        if (result.size()>0)
        	result.get(0).setSelected(true);
		return result;
	} 
	
	private List buildSelectedWeekPanel(List<TimePanelItem> timePanelItems)
	{
		List<DayBean> daySetBeans = new ArrayList<DayBean>(); 
		for (byte i = 0; i < 7; i++) {
			DayBean daySetBean = new DayBean();
			TimePanelItem item = findItemForWeek(i, timePanelItems);
			daySetBean.setWeek(i);
	         
			for (byte j = 0; j <24; j++) {
				TimeSlotBean tb = new TimeSlotBean();
	           
				tb.setHour(j);
	            		
				// Hours listed for a day start selected; all others, including every hour of a day
				// without an item, start in the none state and stay selectable.
				if (item != null) {
					if (!isSlotMissing(j,item.getTimeSlots())){ 
						tb.setState(TimeSlotBean.STATE_SELECTED);
					}
					else
					{
						tb.setState(TimeSlotBean.STATE_NONE);
					} 
				} else {
					tb.setState(TimeSlotBean.STATE_NONE);
				}
				daySetBean.addTimeSetBean(tb);
			}
			daySetBeans.add(daySetBean);
		}
		
		// 设置 日期
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY,0);
        c.set(Calendar.MINUTE, 0);
        //将秒至0
        c.set(Calendar.SECOND,0);
        //将毫秒至0
        c.set(Calendar.MILLISECOND, 0);
        
        List<DayBean> result = new ArrayList<DayBean>();
        for (int i=0;i<7;i++) {
        	int day = c.get(Calendar.DAY_OF_WEEK);
        	
        	DayBean dayBean = daySetBeans.get(day-1);
        	Date date = new Date(c.getTime().getTime());
        	dayBean.setDate(date);
        	result.add(dayBean);
        	
        	c.add(Calendar.DAY_OF_MONTH, 1);
        }
        daySetBeans.clear();
        
        if (result.size()>0)
        	result.get(0).setSelected(true);
		return result;
	} 
	
	/**
	 * 状态信息还原成 TimePanelItem 列表
	 */
	private  List toSelectedTimeItems(List<DayBean> dayBeans)
	{
		List list = new ArrayList<TimePanelItem>();
		
		// Every day yields an item, with an empty slot array when nothing is selected; blocked and
		// unselected hours are dropped.
		for (DayBean dayBean : dayBeans) {
			TimePanelItem daySelection = new TimePanelItem(dayBean.getWeek());
			List timeslots = new ArrayList();
			
			for (TimeSlotBean timeSetBean : dayBean.getTimeSetBeans()) {
				if (timeSetBean.getState() == TimeSlotBean.STATE_SELECTED) {
					timeslots.add(timeSetBean.getHour());
				}
			}
			
			// Example: hours 9 and 10 selected give slots {9, 10}, in the order the slot beans are
			// stored.
			byte[] slots = new byte[timeslots.size()];
			for (int i=0;i<slots.length;i++) {
				slots[i] = (Byte)timeslots.get(i);
			}
			
			daySelection.setTimeSlots(slots);
			list.add(daySelection);
		} 
		return list;
	}
	
	/**
	 * 其它操作类型返回空列表
	 */
	private List createEmptyResult(List ori)
	{ 
		
		return new ArrayList<TimePanelItem>();
	}
	
	/**
	 * 状态信息还原成 TimePanelItem 列表，带日期
	 */
	private  List toSelectedTimeItemsWithDate(List<DayBean> dayBeans)
	{
		List list = new ArrayList<TimePanelItem>();
		
		for (DayBean dayBean : dayBeans) {
			TimePanelItem daySelection = new TimePanelItem(dayBean.getWeek());
			// Every day must carry a date, as the week-panel builders set.
			daySelection.setDateTime(dayBean.getDate().getTime());
			List timeslots = new ArrayList();
			
			for (TimeSlotBean timeSetBean : dayBean.getTimeSetBeans()) {
				if (timeSetBean.getState() == TimeSlotBean.STATE_SELECTED) {
					timeslots.add(timeSetBean.getHour());
				}
			}
			
			byte[] slots = new byte[timeslots.size()];
			for (int i=0;i<slots.length;i++) {
				slots[i] = (Byte)timeslots.get(i);
			}
			
			daySelection.setTimeSlots(slots);
			list.add(daySelection);
		} 
		return list;
	}
	
}
