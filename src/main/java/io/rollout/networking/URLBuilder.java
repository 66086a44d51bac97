/*
 * Prepares the parameter maps and URLInfo targets for two exchanges. For configuration,
 * prepareConfigurationParameters merges device and BUID query parts, then buildForAPI posts the
 * whole map to the config API or buildForCaching sends a GET to the CDN with a few fields. For
 * state, prepareSendStateParameters adds sorted flag and custom property JSON plus an MD5 under
 * STATE_MD5, and buildStateForApi or buildStateForCaching address it by app key and that MD5. The
 * maps returned by the prepare methods are the input the build methods expect.
 */
package io.rollout.networking;

import sorting.Address2;

import io.rollout.client.IEnvironment;
import io.rollout.configuration.BUID;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.FlagSerializer;
import io.rollout.logging.Logging;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.properties.CustomProperty;
import io.rollout.reporting.DeviceProperties;
import io.rollout.utils.MD5Generator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class URLBuilder {
    /**
     * Keys fed to the MD5; unlike STATE_PROPERTY_TYPES it includes APP_KEY, which the state
     * requests carry in the path instead of the body.
     */
    private static DeviceProperties.PropertyType[] MD5_PROPERTY_TYPES = {DeviceProperties.PropertyType.PLATFORM, DeviceProperties.PropertyType.APP_KEY, DeviceProperties.PropertyType.CUSTOM_PROPERTIES, DeviceProperties.PropertyType.FEATURE_FLAGS, DeviceProperties.PropertyType.DEV_MODE_SECRET};
    private static DeviceProperties.PropertyType[] STATE_PROPERTY_TYPES = {DeviceProperties.PropertyType.PLATFORM, DeviceProperties.PropertyType.CUSTOM_PROPERTIES, DeviceProperties.PropertyType.FEATURE_FLAGS, DeviceProperties.PropertyType.DEV_MODE_SECRET};
    private IEnvironment environment;
    private BUID buid;
    private DeviceProperties deviceProperties;
    private FeatureFlagsRepository featureFlagsRepository;
    private CustomPropertiesRepository customPropertiesRepository;
    /**
     * Passed to both serializers on every prepareSendStateParameters call.
     */
    private boolean fullSerialization;

    private Map<String, Object> buildBaseParameters() {
        Map<String, Object> queryStringParts = new HashMap<>();
        queryStringParts.putAll(this.deviceProperties.getQueryStringParts());
        // A ROX_DEV_MODE_SECRET system property is put after the device parts, so it overrides any
        // DEV_MODE_SECRET they hold.
        String property = System.getProperty("ROX_DEV_MODE_SECRET");
        if (property != null) {
            queryStringParts.put(DeviceProperties.PropertyType.DEV_MODE_SECRET.toString(), property);
        }
        return queryStringParts;
    }

    private static String buildStateKey(Map<String, Object> map) {
        Object obj = map.get(DeviceProperties.PropertyType.APP_KEY.toString());
        // Gives "appKey/md5": app key k and MD5 m give "k/m". A missing key becomes the text
        // "null", so the map should come from prepareSendStateParameters.
        return obj + "/" + map.get(DeviceProperties.PropertyType.STATE_MD5.toString());
    }

    private JSONArray buildCustomPropertiesJson(boolean fullSerialization) {
        JSONArray jSONArray = new JSONArray();
        Collection<CustomProperty> allProperties = this.customPropertiesRepository.getAllProperties().values();
        ArrayList<CustomProperty> arrayList = new ArrayList(allProperties);
        // Sorted with the Address2(2) comparator, so the output order comes from it rather than
        // from map iteration.
        Collections.sort(arrayList, new Address2(2));
        try {
            for (CustomProperty customProperty : arrayList) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("name", customProperty.getName());
                // The type field is written only when fullSerialization is true.
                if (fullSerialization) {
                    jSONObject.put("type", customProperty.getType().toString());
                }
                jSONObject.put("externalType", customProperty.getExternalType());
                jSONArray.put(jSONObject);
            }
        } catch (JSONException e) {
            Logging.getLogger().error("Failed to serialize custom properties: ", e);
        }
        return jSONArray;
    }

    public URLBuilder(BUID buid, DeviceProperties deviceProperties, IEnvironment iEnvironment, FeatureFlagsRepository featureFlagsRepository, CustomPropertiesRepository customPropertiesRepository, boolean fullSerialization) {
        this.environment = iEnvironment;
        this.buid = buid;
        this.deviceProperties = deviceProperties;
        this.featureFlagsRepository = featureFlagsRepository;
        this.customPropertiesRepository = customPropertiesRepository;
        this.fullSerialization = fullSerialization;
    }

    private JSONArray buildFeatureFlagsJson(boolean fullSerialization) {
        String[] strArr = (String[]) Collections.list(this.featureFlagsRepository.getAllFlags().keys()).toArray(new String[0]);
        // Names are sorted so the same flags always serialize in the same order, which keeps the
        // MD5 over them steady.
        Arrays.sort(strArr);
        JSONArray jSONArray = new JSONArray();
        FlagSerializer flagSerializer = new FlagSerializer();
        try {
            for (String str : strArr) {
                jSONArray.put(flagSerializer.serialize(this.featureFlagsRepository.getFeatureFlagByName(str), fullSerialization));
            }
        } catch (JSONException e) {
            Logging.getLogger().error("Failed to serialize Feature Flags: ", e);
        }
        return jSONArray;
    }

    public URLInfo buildForAPI(Map<String, Object> map) {
        // Sent as POST with the full map as the JSON body; the path is "/" plus the
        // CACHE_MISS_RELATIVE_URL value, so value r gives "/r".
        return URLInfo.fromApi(this.environment.getConfigApiURL(), "/" + map.get(DeviceProperties.PropertyType.CACHE_MISS_RELATIVE_URL.toString()), map);
    }

    public URLInfo buildForCaching(Map<String, Object> map) {
        HashMap hashMap = new HashMap();
        DeviceProperties.PropertyType propertyType = DeviceProperties.PropertyType.DISTINCT_ID;
        // Only the distinct id, PLATFORM as realPlatform, LIB as sdkVersion and the JVM's
        // java.version go into this GET query.
        hashMap.put(propertyType.toString(), map.get(propertyType.toString()));
        hashMap.put("realPlatform", map.get(DeviceProperties.PropertyType.PLATFORM.toString()));
        hashMap.put("sdkVersion", map.get(DeviceProperties.PropertyType.LIB.toString()));
        hashMap.put("platformVersion", System.getProperty("java.version"));
        return URLInfo.fromCache(this.environment.getConfigCDNURL(), "/" + map.get(DeviceProperties.PropertyType.CACHE_MISS_RELATIVE_URL.toString()), hashMap);
    }

    public URLInfo buildStateForApi(Map<String, Object> map) {
        HashMap hashMap = new HashMap();
        for (DeviceProperties.PropertyType propertyType : STATE_PROPERTY_TYPES) {
            String key = propertyType.toString();
            Object value = map.get(key);
            // Only STATE_PROPERTY_TYPES keys with non-null values are copied; the app key and MD5
            // travel in the path.
            if (value != null) {
                hashMap.put(key, value);
            }
        }
        return URLInfo.fromApi(this.environment.sendStateApiURL(), "/" + buildStateKey(map), hashMap);
    }

    public URLInfo buildStateForCaching(Map<String, Object> map) {
        // The CDN request carries no parameters; the path alone identifies the state.
        return URLInfo.fromCache(this.environment.sendStateCDNURL(), "/" + buildStateKey(map), new HashMap());
    }

    public Map<String, Object> prepareConfigurationParameters() {
        Map<String, Object> buildBaseParameters = buildBaseParameters();
        // BUID parts are added after the base ones and replace any equal keys.
        buildBaseParameters.putAll(this.buid.getQueryStringParts());
        return buildBaseParameters;
    }

    public Map<String, Object> prepareSendStateParameters() {
        Map<String, Object> buildBaseParameters = buildBaseParameters();
        buildBaseParameters.put(DeviceProperties.PropertyType.FEATURE_FLAGS.toString(), buildFeatureFlagsJson(this.fullSerialization));
        buildBaseParameters.put(DeviceProperties.PropertyType.CUSTOM_PROPERTIES.toString(), buildCustomPropertiesJson(this.fullSerialization));
        // The MD5 is taken only over MD5_PROPERTY_TYPES keys and before STATE_MD5 is added, so the
        // hash never covers itself.
        String createMD5FromObjects = MD5Generator.createMD5FromObjects(buildBaseParameters, MD5_PROPERTY_TYPES);
        buildBaseParameters.put(DeviceProperties.PropertyType.STATE_MD5.toString(), createMD5FromObjects);
        return buildBaseParameters;
    }
}
