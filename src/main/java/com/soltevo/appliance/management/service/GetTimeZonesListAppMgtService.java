/*
 * Fetches every available time zone name by running a script and returns its output lines as they
 * are, with their count, in a TimeZonesListResponse. A null or empty result raises the
 * GetTimeZonesList error with the unknown-error message. The service's own exceptions are rethrown
 * unchanged; any other exception is wrapped with the same code and its localized message.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.TimeZonesListResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

public class GetTimeZonesListAppMgtService implements ApplianceManagementService
{
  private static Logger logger = Logger.getLogger(GetTimeZonesListAppMgtService.class.getName());
  private static final String CMD = "/home/maint/scripts/get-timezones-list.sh";

  @Override
  public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException
  {
    TimeZonesListResponse timezonesListResponse = new TimeZonesListResponse();
    try
    {
      List<String> result = ApplianceManagementServiceUtil.executeScript(CMD);
      logger.debug("get-timezones-list script result is : " + result);
      // size() is never negative, so this test amounts to an empty check.
      if (result == null || result.size() <= 0)
      {
        logger.error("get-timezones-list script failed : result is null/empty");
        throw new ApplianceManagementServiceException(
                ApplianceManagementErrorCodes.GetTimeZonesList.errorCode(),
                MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
      }
      logger.debug("Total available time zones are : " + result.size());
      // The full list is logged only at trace level; debug records just the count above.
      logger.trace(result.toString());
      timezonesListResponse.setMsg(MsgKey.APP_MANAGEMENT_GET_TIMEZONES_LIST_SUCCESS.localize());
      // The list from the script is stored directly, one entry per zone, so the size set below
      // equals its number of entries.
      timezonesListResponse.setTimezonesList(result);
      timezonesListResponse.setSize(result.size());
      timezonesListResponse.setStatus(true);
    }
    catch (ApplianceManagementServiceException e)
    {
      // Rethrowing without wrapping keeps the original error code and message.
      throw e;
    }
    catch (Exception e)
    {
      throw new ApplianceManagementServiceException(
              ApplianceManagementErrorCodes.GetTimeZonesList.errorCode(),
              MsgKey.APP_MANAGEMENT_GET_TIMEZONES_LIST_ERROR.localize(e.getLocalizedMessage()));
    }
    return timezonesListResponse;
  }

}
