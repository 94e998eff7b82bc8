/*
 * Imports a chain of certificates for one of two services. Each certificate is written in turn to
 * a fixed PEM file, and the matching import script is run on that file with an alias. Callers set
 * serviceType and certificate before execute(). The array is walked from last to first, each entry
 * overwrites the same file, and each run's output is scanned for failure words; the loop stops at
 * the first failing entry. The response reports success only when no run failed, and any exception
 * becomes an ApplianceManagementServiceException with the ImportCertificate code.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ServiceType;
import com.soltevo.nvpf.logging.MsgKey;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.log4j.Logger;

public class ImportCertificateAppMgtService implements ApplianceManagementService {

	private static Logger logger = Logger.getLogger(ImportCertificateAppMgtService.class.getName());
	private static String CMDVSC = "/home/maint/scripts/importVSCCertificate.sh";
	private static String CMDVP = "/home/maint/scripts/importVPCertificate.sh";
	/**
	 * Holds PEM texts, one per array entry; the entry at index 0 is imported last and gets a fixed
	 * alias.
	 */
	private String[] certificate;
	private String serviceType;
	/**
	 * Overwritten on every loop pass, so it holds a value only while execute() runs.
	 */
	private String alias;

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String[] getCertificate() {
		return certificate;
	}

	public void setCertificate(String[] certificate) {
		this.certificate = certificate;
	}

	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		logger.info("Rest API for ImportCertificateAppMgtService - Entered");
		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
		response.setStatus(false);
		List<String> result = null;
		boolean failure = false;

		try {
			// Walking from the end means index 0 is imported last, under the fixed alias set for
			// that service.
			for (int counter = certificate.length - 1; counter >= 0; counter--) {
				// Five random letters with no digits, for example "aBcDe"; clashes between entries
				// are not checked.
				alias = RandomStringUtils.random(5, true, false);

				File certificateFile = new File("/opt/netapp/vscserver/etc/certificate.pem");

				// Opening with append false truncates the file, so each pass replaces the previous
				// certificate.
				FileWriter writer = new FileWriter(certificateFile, false);

				// Inserts a line break after the BEGIN marker, so a certificate sent on one line
				// gets its body on the following line.
				writer.write(certificate[counter].replace("-----BEGIN CERTIFICATE-----", "-----BEGIN CERTIFICATE-----\n"));

				writer.close();

				// serviceType is upper-cased before the comparison, so "vp" and "Vp" both select
				// the VP branch when ServiceType.VP's string form is upper case.
				if (serviceType.toUpperCase().equals(ServiceType.VP.toString())) {
					logger.info("VP SERVICE TYPE");
					if (counter == 0) {
						alias = "jetty";
					}
					result = ApplianceManagementServiceUtil.executeScript(CMDVP, certificateFile.getCanonicalPath(), alias);
					logger.info("Rest API for ResetCertificateDetailAppMgtService - result vp" + result);

				} else if (serviceType.toUpperCase().equals(ServiceType.VSC.toString())) {

					if (counter == 0) {
						alias = "nvpf";
					}
					result = ApplianceManagementServiceUtil.executeScript(CMDVSC, certificateFile.getCanonicalPath(), alias);
					logger.info("Rest API for ImportCertificateAppMgtService - resultVSC" + result);

				}
				// If serviceType matches neither branch, result is still null on the first pass,
				// so this loop throws NullPointerException, which the catch reports as a service
				// exception.
				for (String resultString : result) {
					// An upper-cased line counts as failing if it contains FAIL or ERROR, for
					// example "Import failed" or "keytool error".
					if ((resultString.toUpperCase().contains("FAILURE")|| 
							(resultString.toUpperCase().contains("FAIL")) || (resultString.toUpperCase().contains("ERROR")))) {
						failure = true;
						break;
						
					}

				}
				// Stops the remaining lower-index certificates from being imported, including the
				// one at index 0.
				if (failure) {
					break;
				}
			}

			if (!failure) {
				response.setStatus(true);
				response.setMsg(MsgKey.APP_MANAGEMENT_IMPORT_CERTIFICATE_SUCCESS.localize(serviceType, serviceType));
			} else {
				// The message carries the output of the run that failed.
				response.setMsg(MsgKey.APP_MANAGEMENT_IMPORT_CERTIFICATE_ERROR.localize(result));
			}

		} catch (Exception e) {
			logger.error("Rest API for ImportCertificateAppMgtService" + e);
			throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.ImportCertificate.errorCode(),
					e.getMessage());
		}
		logger.info("Rest API for ImportCertificateAppMgtService - Exit");
		return response;
	}
}
