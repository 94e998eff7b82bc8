package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

import java.util.List;

/**
 * The object <b>GetCertificateDetail</b> is the return object contains the certificates details
 */
public class GetCertificateDetail extends ApplianceManagementServiceResponse {

	private List<String> certificateDetail;

	/**
	 * Return certificateDetail details.
	 *
	 * @return certificate Details
	 */
	public List<String> getCertificateDetail() {
		return certificateDetail;
	}

	/**
	 * Set certificateDetail.
	 * @param certificateDetail 
	 */
	public void setCertificateDetail(List<String> certificateDetail) {
		this.certificateDetail = certificateDetail;
	}

}
