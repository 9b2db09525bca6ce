/*
 * Converts the dismissed_review object of an issue event to and from IssueEvent.DismissedReview,
 * mapping the snake_case keys review_id, state and dismissal_message onto reviewId, state and
 * dismissalMessage. fromJson starts every field as null, fills the fields whose keys it finds,
 * skips unknown keys, and builds an AutoValue_IssueEvent_DismissedReview. toJson writes the same
 * three keys in the same order, leaving out any null field.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

abstract class $AutoValue_IssueEvent_DismissedReview extends $$AutoValue_IssueEvent_DismissedReview {

  $AutoValue_IssueEvent_DismissedReview(
      Integer reviewId,
      IssueEvent.ReviewEventState state,
      String dismissalMessage) {
    super(
        reviewId,
        state,
        dismissalMessage);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IssueEvent.DismissedReview> {
    private final JsonAdapter<Integer> reviewIdAdapter;
    private final JsonAdapter<IssueEvent.ReviewEventState> stateAdapter;
    private final JsonAdapter<String> dismissalMessageAdapter;
    /**
     * The case numbers in fromJson follow this order: 0 is review_id, 1 is state and 2 is
     * dismissal_message. Reordering the array without renumbering the cases would put values into
     * the wrong fields.
     */
    private static final String[] NAMES = new String[] {"review_id", "state", "dismissal_message"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      // reviewId is a boxed Integer read through Moshi's Integer adapter, so a review id outside
      // the int range is rejected instead of being stored.
      this.reviewIdAdapter = moshi.adapter(Integer.class);
      this.stateAdapter = moshi.adapter(IssueEvent.ReviewEventState.class);
      this.dismissalMessageAdapter = moshi.adapter(String.class);
    }

    @Override
    public IssueEvent.DismissedReview fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      Integer reviewId = null;
      IssueEvent.ReviewEventState state = null;
      String dismissalMessage = null;

      // Loops until hasNext reports no more keys in this object. A repeated key overwrites the
      // value read earlier.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            reviewId = this.reviewIdAdapter.fromJson(reader);
            break;
          }
          case 1: {
            state = this.stateAdapter.fromJson(reader);
            break;
          }
          case 2: {
            dismissalMessage = this.dismissalMessageAdapter.fromJson(reader);
            break;
          }
          default: {
            // The unmatched name has to be consumed before skipValue can skip its value, including
            // any nested structure.
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_IssueEvent_DismissedReview(
          reviewId,
          state,
          dismissalMessage);
    }

    @Override
    public void toJson(JsonWriter writer, IssueEvent.DismissedReview object) throws IOException {
      writer.beginObject();
      Integer reviewId = object.reviewId();
      if (reviewId != null) {
        writer.name("review_id");
        this.reviewIdAdapter.toJson(writer, reviewId);
      }
      IssueEvent.ReviewEventState state = object.state();
      if (state != null) {
        writer.name("state");
        this.stateAdapter.toJson(writer, state);
      }
      String dismissalMessage = object.dismissalMessage();
      if (dismissalMessage != null) {
        writer.name("dismissal_message");
        this.dismissalMessageAdapter.toJson(writer, dismissalMessage);
      }
      writer.endObject();
    }
  }
}
