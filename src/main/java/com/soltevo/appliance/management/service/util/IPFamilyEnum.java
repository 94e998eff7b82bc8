package com.soltevo.appliance.management.service.util;

import java.util.HashSet;

/**
 * IPFamilyEnum contains the supported IP families.
 */
public enum IPFamilyEnum {
	IPV4;

	/**
	 * This method will get the available IP family names
	 * 
	 * @return The possible IPFamilyEnum values
	 */
	public static HashSet<String> getEnums() {
		HashSet<String> values = new HashSet<>();
		for (IPFamilyEnum c : IPFamilyEnum.values()) {
			values.add(c.name());
		}
		return values;
	}
}
