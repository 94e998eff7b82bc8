package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

/**
 * The class GenearateCSRResponse is the response class containing the
 * generated CSR.
 */
public class GenearateCSRResponse extends ApplianceManagementServiceResponse {
	
	private String generatedCSR;

	/**
	 * Returns the generated CSR.
	 *
	 * @return generated CSR
	 */
	
	public String getGeneratedCSR() {
		return generatedCSR;
	}
	
	/**
	 * Set the generated CSR.
	 *
	 * @param generatedCSR
	 */
	
	public void setGeneratedCSR(String generatedCSR) {
		this.generatedCSR = generatedCSR;
	}
}
