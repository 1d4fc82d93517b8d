/*
 * Prints clock values to the console: main runs test02, which prints the current time once a
 * second for a minute, while test01 builds hour-minute style numbers and prints times rounded to
 * five-minute steps.
 */
package com.evdatia.rinex.common.test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Test {
	
	public static void main(String[] args) throws Exception {
		test02();
	}

	private static void test01() {
		int o = 300;
		System.out.println(o);
		int interval = 5;
		int start = 0;
		int end = 2400;
		
		List<Integer> timeList = new ArrayList<Integer>();
		for (int i = start; i < end; i += interval) {
			// Keeps values whose last two digits are below 60, e.g. 55 and 100 stay but 160 is
			// skipped.
			if (i%100 < 60) {
				timeList.add(i);
			}
		}
		
		for (Integer integer : timeList) {
		}
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		System.out.println("now: " + cal.getTime());
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		int minutes = cal.get(Calendar.MINUTE);
		// With minute 37, surplus is 2, so the first printed minute is 45; a lenient Calendar
		// rolls minutes past 59 into the next hour.
		int surplus = minutes % 5;
		cal.set(Calendar.MINUTE, minutes - surplus + 10);
		System.out.println("rounded now: " + cal.getTime());
		cal.set(Calendar.MINUTE, minutes - surplus + 15);
		System.out.println("rounded now: " + cal.getTime());
		cal.set(Calendar.MINUTE, minutes - surplus + 20);
		System.out.println("rounded now: " + cal.getTime());
		cal.set(Calendar.MINUTE, minutes - surplus + 25);
		System.out.println("rounded now: " + cal.getTime());
		cal.set(Calendar.MINUTE, minutes - surplus + 30);
		System.out.println("rounded now: " + cal.getTime());
	}
	
	private static void test02() throws Exception {
		for (int i = 0; i < 60; i++) {
			Date now = new Date();
			long nowInMillis = System.currentTimeMillis();
			// Dividing by 1000 prints whole epoch seconds beside the Date.
			System.out.println("now = " + now + ", nowInMillis = " + nowInMillis/1000L);
			Thread.sleep(1000L);
		}
	}

}
