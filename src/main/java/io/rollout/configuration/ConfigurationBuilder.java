/*
 * Turns configuration JSON plus a signature date into a LocalConfiguration of experiment and
 * target-group models. setJsonObject supplies both inputs. build validates and parses the date,
 * then reads the object, or parses jsonString when no object is set. It converts each array entry
 * through a model builder that is shared across entries.
 */
package io.rollout.configuration;

import io.rollout.flags.models.ExperimentModel;
import io.rollout.flags.models.ExperimentModelBuilder;
import io.rollout.flags.models.TargetGroupModel;
import io.rollout.flags.models.TargetGroupModelBuilder;
import io.rollout.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationBuilder {

    private Object signatureDate;
    private String jsonString;
    private JSONObject jsonObject;

    private List<ExperimentModel> experiments;
    private List<TargetGroupModel> targetGroups;

    public LocalConfiguration build() throws ParseException, JSONException {

        // The date must be a String; null or any other type fails with JSONException before the
        // JSON is read at all.
        if (!(signatureDate instanceof String))
            throw new JSONException("signature date is expected to be a string");

        Date date = StringUtils.utcStringToDate((String) signatureDate);

        JSONObject configurationJson = jsonObject != null ? jsonObject : new JSONObject(jsonString);
        // getJSONArray throws JSONException when a key is missing or is not an array, so both keys
        // are required even when their arrays are empty.
        JSONArray experimentsJsonArray = configurationJson.getJSONArray("experiments");
        JSONArray targetGroupsJsonArray = configurationJson.getJSONArray("targetGroups");
        ExperimentModelBuilder experimentModelBuilder = new ExperimentModelBuilder();
        TargetGroupModelBuilder targetGroupModelBuilder = new TargetGroupModelBuilder();

        // The lists are recreated on each build, so calling build twice does not append to the
        // previous result.
        experiments = new ArrayList<ExperimentModel>();
        targetGroups = new ArrayList<TargetGroupModel>();

        for (int i = 0; i < experimentsJsonArray.length(); i++) {
            // Each element must be a JSON object; any other value throws ClassCastException, which
            // is not caught here.
            ExperimentModel model = experimentModelBuilder.withJsonObject((JSONObject) experimentsJsonArray.get(i)).build();
            experiments.add(model);
        }

        for (int i = 0; i < targetGroupsJsonArray.length(); i++) {
            TargetGroupModel model = targetGroupModelBuilder.withJsonObject((JSONObject) targetGroupsJsonArray.get(i)).build();
            targetGroups.add(model);
        }

        return new LocalConfiguration(experiments, targetGroups, date);
    }

    /**
     * Sets the configuration json object and its signature date
     *
     * @param jsonConfiguration - json object
     * @param signatureDate - signature date, expected to be a string
     * @return this builder
     */
    public ConfigurationBuilder setJsonObject(JSONObject jsonConfiguration, Object signatureDate) {
        jsonObject = jsonConfiguration;
        this.signatureDate = signatureDate;
        return this;
    }

}
