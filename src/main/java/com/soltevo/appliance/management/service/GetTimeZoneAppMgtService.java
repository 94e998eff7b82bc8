/*
 * Reads the appliance's current time zone from the first line of a script's output, expected as a
 * label and a value separated by ": ", and returns the value in a TimeZoneResponse. A null result
 * or a null first line raises the GetTimeZone error with the unknown-error message. A line in any
 * other form raises it with that line in the message. The service's own exceptions pass through
 * unchanged; anything else, such as an empty result list, is wrapped with the same code.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.TimeZoneResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

public class GetTimeZoneAppMgtService implements ApplianceManagementService
{
  private static Logger logger = Logger.getLogger(GetTimeZoneAppMgtService.class.getName());
  private static final String CMD = "/home/maint/scripts/get-timezone.sh";
  /**
   * The first field must equal this label, compared case-insensitively after trimming.
   */
  private static final String TIMEZONE = "time zone";

  @Override
  public TimeZoneResponse execute() throws ApplianceManagementServiceException
  {
    TimeZoneResponse timezoneResponse = new TimeZoneResponse();
    try
    {
      List<String> result = ApplianceManagementServiceUtil.executeScript(CMD);
      logger.debug("get-timezone script result is : " + result);
      // get(0) is reached only on a non-null list. An empty list makes it throw
      // IndexOutOfBoundsException, which the generic catch wraps.
      if (result == null || result.get(0) == null)
      {
        if (result != null) logger.error("get-timezone script execution failed : " + result.toString());
        throw new ApplianceManagementServiceException(
                ApplianceManagementErrorCodes.GetTimeZone.errorCode(),
                MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
      }
      // For example, "Time zone: Etc/UTC" splits into "Time zone" and "Etc/UTC". A line containing
      // ": " twice gives three parts and is rejected by the length check.
      String[] pair = result.get(0).split(": ");
      if (pair.length != 2 || !pair[0].trim().equalsIgnoreCase(TIMEZONE))
      {
        throw new ApplianceManagementServiceException(
                ApplianceManagementErrorCodes.GetTimeZone.errorCode(),
                MsgKey.APP_MANAGEMENT_GET_TIMEZONE_ERROR.localize(result.get(0)));
      }
      logger.debug("result from get-timezone script execution : " + pair[0] + ": " + pair[1]);
      timezoneResponse.setMsg(MsgKey.APP_MANAGEMENT_GET_TIMEZONE_SUCCESS.localize());
      timezoneResponse.setTimezone(pair[1]);
      timezoneResponse.setStatus(true);
    }
    catch (ApplianceManagementServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new ApplianceManagementServiceException(
              ApplianceManagementErrorCodes.GetTimeZone.errorCode(),
              MsgKey.APP_MANAGEMENT_GET_TIMEZONE_ERROR.localize(e.getLocalizedMessage()));
    }
    return timezoneResponse;
  }

}
