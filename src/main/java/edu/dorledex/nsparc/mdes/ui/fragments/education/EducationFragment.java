/*
 * Shows the education layout and keeps its host activity as EducationCallbacks, the interface
 * through which education records are added, deleted and updated on the server and a progress
 * dialog is requested.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.education;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.ParticipantEducation;

import java.util.List;

public class EducationFragment extends Fragment implements Validator.ValidationListener {

    public static final String bundleKeyId = "Id";
    public static final String bundleKeyType = "type";
    public static final String bundleValueEdit = "edit";

    private EducationCallbacks callbacks;


    public static EducationFragment newInstance() {
        return new EducationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_education, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting here makes a host that lacks EducationCallbacks fail at attach time. The
        // rethrown exception keeps the same type but adds the activity's toString and a localized
        // requirement message.
        try {
            callbacks = (EducationCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " " + getString(R.string.must_implement_requied));
        }
    }

    @Override
    public void onValidationSucceeded() {

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

    }


    /**
     * Implemented by the host activity, which onAttach enforces; each server method receives a
     * ParticipantEducation model.
     */
    public interface EducationCallbacks {
        void addEducationOnServer(ParticipantEducation education);

        void deleteEducationOnServer(ParticipantEducation selectedEducation);

        void updateEducationOnServer(ParticipantEducation updatedModel);

        void progressDialog(int msgId);
    }

}
