package com.soltevo.appliance.management.service.util;

import java.util.HashSet;

public enum ModeEnum {
	STATIC, DHCP;

	/**
	 * This method will get the available mode names
	 * 
	 * @return The possible ModeEnum values
	 */
	public static HashSet<String> getEnums() {
		HashSet<String> values = new HashSet<>();
		for (ModeEnum c : ModeEnum.values()) {
			values.add(c.name());
		}
		return values;
	}
}
