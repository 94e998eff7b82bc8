/*
 * Runs get-appliance-details.sh and copies its first five output lines, in fixed order, into an
 * ApplianceDetails wrapped in the response: name, release, Linux release version, version and
 * build date. Every failure is reported as an ApplianceManagementServiceException with
 * GetApplianceVersion (15008).
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.ApplianceDetails;
import com.soltevo.appliance.management.service.model.ApplianceDetailsResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

/**
 * This class is a implementation of ApplianceManagementService for getting appliance version.
 */
public class GetApplianceDetailAppMgtService implements ApplianceManagementService {

    private static String cmd = "/home/maint/scripts/get-appliance-details.sh";

    public GetApplianceDetailAppMgtService() {
        super();
    }

  
	@Override
    public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {

        ApplianceDetailsResponse appDetailsResponse = new ApplianceDetailsResponse();
        ApplianceDetails appDetails = new ApplianceDetails();

        try {
            List<String> result = ApplianceManagementServiceUtil.executeScript(cmd);

            // This exception is thrown inside the try, so the handler below catches it and
            // rethrows it with the same code and its localized message.
            if (result == null) {
                throw new ApplianceManagementServiceException(
                        ApplianceManagementErrorCodes.GetApplianceVersion.errorCode(),
                        MsgKey.APP_MANAGEMENT_GET_APPLIANCE_VERSION_UNKNOWN_ERROR.localize());
            }

            // Depends on the script's line order. With only four lines, get(4) throws
            // IndexOutOfBoundsException, which the catch reports as 15008 with that exception's
            // message.
            appDetails.setName(result.get(0));
            appDetails.setRelease(result.get(1));
            appDetails.setLinuxReleaseVersion(result.get(2));
            appDetails.setVersion(result.get(3));
            appDetails.setBuildDate(result.get(4));
            appDetailsResponse.setAppDetails(appDetails);

        } catch (Exception e) {
            throw new ApplianceManagementServiceException(
                    ApplianceManagementErrorCodes.GetApplianceVersion.errorCode(), e.getMessage());
        }
        return appDetailsResponse;

    }
}
