package com.soltevo.appliance.management.service.util;

import java.util.HashSet;

/**
 * ServiceType contains the services of the appliance and their service names.
 */
public enum ServiceType {

	VSC("vscserver"), VP("vpserver"), ALL("all");

	private final String service;

	private ServiceType(String service) {
		this.service = service;
	}

	public String service() {
		return service;
	}

	public static HashSet<String> getEnums() {
		HashSet<String> values = new HashSet<>();
		for (ServiceType c : ServiceType.values()) {
			values.add(c.name());
		}
		return values;
	}
}
