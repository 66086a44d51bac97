/*
 * Derives an identifier once, at construction, by passing all device properties and the four
 * selected property types to MD5Generator.createMD5. It exposes the identifier as query-string
 * parts: the comma-joined names of the selected types, the identifier itself, and a relative path
 * built from the rollout key and the identifier.
 */
package io.rollout.configuration;

import io.rollout.client.Settings;
import io.rollout.reporting.DeviceProperties;
import io.rollout.utils.MD5Generator;
import io.rollout.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BUID {
    /**
     * These types decide both what feeds the identifier and the generator list reported by
     * getQueryStringParts, so the two agree only while both read this one array.
     */
    private static DeviceProperties.PropertyType[] buidProperties = {DeviceProperties.PropertyType.PLATFORM, DeviceProperties.PropertyType.APP_KEY,
            DeviceProperties.PropertyType.LIB, DeviceProperties.PropertyType.API};

    private final DeviceProperties deviceProperties;
    private final Settings settings;
    private String buid;

    public BUID(DeviceProperties deviceProperties, Settings settings) {
        this.deviceProperties = deviceProperties;
        this.settings = settings;
        this.buid = MD5Generator.createMD5(deviceProperties.getAllProperties(), buidProperties);
    }

    public Map<String, String> getQueryStringParts() {
        HashMap<String, String> queryStringParts = new HashMap<String, String>();
        ArrayList<String> buidGeneratorsList = new ArrayList<String>();
        for (DeviceProperties.PropertyType buidProperty : buidProperties) {
            buidGeneratorsList.add(buidProperty.toString());
        }
        queryStringParts.put(DeviceProperties.PropertyType.buidGeneratorsList.toString(), StringUtils.join(",", buidGeneratorsList));
        queryStringParts.put(DeviceProperties.PropertyType.BUID.toString(), buid);
        // For example, a rollout key K and identifier B give the path "K/B".
        String relativePath = deviceProperties.getRolloutKey() + "/" + buid;
        queryStringParts.put(DeviceProperties.PropertyType.CACHE_MISS_RELATIVE_URL.toString(), relativePath);
        return queryStringParts;
    }

    @Override
    public String toString() {
        return buid;
    }
}
