package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

/**
 * The class RestartServiceResponse is the response class of the restart
 * services request.
 */
public class RestartServiceResponse extends ApplianceManagementServiceResponse {

}
