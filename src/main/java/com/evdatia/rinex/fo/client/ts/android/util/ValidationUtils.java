/*
 * Validates EditText fields on contact, feedback, demo registration and login forms by swapping
 * each field's background between a normal and an error drawable. Every public validate first
 * resets all its fields to normal, then runs each check without stopping at the first failure, so
 * every bad field is marked at once. It returns true only when all checks pass. The shared private
 * checks return true when a field fails, so a true result marks an error.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.util.Patterns;
import android.widget.EditText;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;

public class ValidationUtils {

	/**
	 * Both background helpers load a drawable id from SystemConstants through the field's own
	 * resources.
	 */
	private static void resetToNormalField(EditText editText) {
		editText.setBackgroundDrawable(editText.getResources().getDrawable(SystemConstants.NORMAL_FIELD_IMAGE));
	}
	
	private static void setErrorField(EditText editText) {
		editText.setBackgroundDrawable(editText.getResources().getDrawable(SystemConstants.ERROR_FIELD_IMAGE));
	}
	
	/**
	 * Uses StringUtils.isBlank on the current text; the other checks test this first, so an empty
	 * field always fails them.
	 */
	private static boolean isEmpty(EditText editText) {
		return StringUtils.isBlank(editText.getText().toString());
	}
	
	/**
	 * True means invalid: blank, or not numeric according to StringUtils.isNumeric.
	 */
	private static boolean validateNumeric(EditText editText) {
		return isEmpty(editText) || !StringUtils.isNumeric(editText.getText().toString());
	}
	
	/**
	 * Same rule as validateNumeric; a phone number is valid exactly when StringUtils.isNumeric
	 * accepts it.
	 */
	private static boolean validatePhone(EditText editText) {
		return isEmpty(editText) || !StringUtils.isNumeric(editText.getText().toString());
	}
	
	/**
	 * True means invalid: blank, or failing Patterns.EMAIL_ADDRESS, where matches() requires the
	 * whole text to fit the pattern.
	 */
	private static boolean validateEmail(EditText editText) {
		return isEmpty(editText) || !Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches();
	}
	
	
	/**
	 * Requires a name and a message, a numeric contact number and a well-formed email.
	 */
	public static class ContactCS {
		
		public static boolean validate(EditText etContactCSName, EditText etContactCSContactNo, EditText etContactCSEmail, EditText etContactCSMessage) {
			boolean validate = true;
			
			// Resetting first clears error marks left by an earlier attempt on fields that are now
			// correct.
			resetContactCSToNormalField(etContactCSName, etContactCSContactNo, etContactCSEmail, etContactCSMessage);
			
			if (isEmpty(etContactCSName)) {
				validate = false;
				setErrorField(etContactCSName);
			} 
			
			if (validatePhone(etContactCSContactNo)) {
				validate = false;
				setErrorField(etContactCSContactNo);
			} 
			
			if (validateEmail(etContactCSEmail)) {
				validate = false;
				setErrorField(etContactCSEmail);
			} 
			
			if (isEmpty(etContactCSMessage)) {
				validate = false;
				setErrorField(etContactCSMessage);
			}
			
			return validate;
		}
		
		private static void resetContactCSToNormalField(EditText etContactCSName, EditText etContactCSContactNo, EditText etContactCSEmail, EditText etContactCSMessage) {
			resetToNormalField(etContactCSName);
			resetToNormalField(etContactCSContactNo);
			resetToNormalField(etContactCSEmail);
			resetToNormalField(etContactCSMessage);
		}
		
	}
	
	/**
	 * Same pattern as ContactCS, without the contact number.
	 */
	public static class AppFeedback {
		
		public static boolean validate(EditText etAppFeedbackName, EditText etAppFeedbackEmail, EditText etAppFeedbackMessage) {
			boolean validate = true;
			
			resetAppFeedbackToNormalField(etAppFeedbackName, etAppFeedbackEmail, etAppFeedbackMessage);
			
			if (isEmpty(etAppFeedbackName)) {
				validate = false;
				setErrorField(etAppFeedbackName);
			} 
			
			if (validateEmail(etAppFeedbackEmail)) {
				validate = false;
				setErrorField(etAppFeedbackEmail);
			} 
			
			if (isEmpty(etAppFeedbackMessage)) {
				validate = false;
				setErrorField(etAppFeedbackMessage);
			}
			
			return validate;
		}
		
		private static void resetAppFeedbackToNormalField(EditText etAppFeedbackName, EditText etAppFeedbackEmail, EditText etAppFeedbackMessage) {
			resetToNormalField(etAppFeedbackName);
			resetToNormalField(etAppFeedbackEmail);
			resetToNormalField(etAppFeedbackMessage);
		}
		
	}
	
	/**
	 * Three overloads chosen by field count: four fields check an age, five check three phone
	 * numbers, and three check a single phone. Each overload has a private reset of the same
	 * arity.
	 */
	public static class DemoAccRegistration {
		
		public static boolean validate(EditText etName, EditText etAge, EditText etPhone, EditText etEmail) {
			boolean validate = true;
			
			resetAllToNormalField(etName, etAge, etPhone, etEmail);
			
			if (isEmpty(etName)) {
				validate = false;
				setErrorField(etName);
			} 
			
			// Age is checked only for being non-blank and numeric.
			if (validateNumeric(etAge)) {
				validate = false;
				setErrorField(etAge);
			} 
			
			if (validatePhone(etPhone)) {
				validate = false;
				setErrorField(etPhone);
			} 
			
			if (validateEmail(etEmail)) {
				validate = false;
				setErrorField(etEmail);
			}

			return validate;
		}
		
		private static void resetAllToNormalField(EditText etName, EditText etAge, EditText etPhone, EditText etEmail) {
			resetToNormalField(etName);
			resetToNormalField(etAge);
			resetToNormalField(etPhone);
			resetToNormalField(etEmail);
		}
		
		public static boolean validate(EditText etName, EditText etTel1, EditText etTel2, EditText etTel3, EditText etEmail) {
			boolean validate = true;
			
			resetAllToNormalField(etName, etTel1, etTel2, etTel3, etEmail);
			
			if (isEmpty(etName)) {
				validate = false;
				setErrorField(etName);
			} 
			
			// All three phone fields are required and each is marked separately. For example, a
			// valid tel1 with tel2 and tel3 blank marks two fields and returns false.
			if (validatePhone(etTel1)) {
				validate = false;
				setErrorField(etTel1);
			} 
			
			if (validatePhone(etTel2)) {
				validate = false;
				setErrorField(etTel2);
			} 
			
			if (validatePhone(etTel3)) {
				validate = false;
				setErrorField(etTel3);
			} 
			
			if (validateEmail(etEmail)) {
				validate = false;
				setErrorField(etEmail);
			}
			
			return validate;
		}
		
		private static void resetAllToNormalField(EditText etName, EditText etTel1, EditText etTel2, EditText etTel3, EditText etEmail) {
			resetToNormalField(etName);
			resetToNormalField(etTel1);
			resetToNormalField(etTel2);
			resetToNormalField(etTel3);
			resetToNormalField(etEmail);
		}
		
		public static boolean validate(EditText etName, EditText etPhone, EditText etEmail) {
			boolean validate = true;
			
			resetAllToNormalField(etName, etPhone, etEmail);
			
			if (isEmpty(etName)) {
				validate = false;
				setErrorField(etName);
			} 
			
			if (validatePhone(etPhone)) {
				validate = false;
				setErrorField(etPhone);
			} 
			
			if (validateEmail(etEmail)) {
				validate = false;
				setErrorField(etEmail);
			}
			return validate;
		}
		
		private static void resetAllToNormalField(EditText etName, EditText etPhone, EditText etEmail) {
			resetToNormalField(etName);
			resetToNormalField(etPhone);
			resetToNormalField(etEmail);
		}
		
	}
	
	/**
	 * Checks only that each field is present; no format rule applies to the user code or the
	 * password.
	 */
	public static class Login {
		
		public static boolean validate(EditText etUserCode, EditText etPassword) {
			boolean validate = true;
			
			resetAllToNormalField(etUserCode, etPassword);
			
			if (isEmpty(etUserCode)) {
				validate = false;
				setErrorField(etUserCode);
			}
			
			if (isEmpty(etPassword)) {
				validate = false;
				setErrorField(etPassword);
			}
			
			return validate;
		}
		
		private static void resetAllToNormalField(EditText etUserCode, EditText etPassword) {
			resetToNormalField(etUserCode);
			resetToNormalField(etPassword);
		}
		
	}
}
