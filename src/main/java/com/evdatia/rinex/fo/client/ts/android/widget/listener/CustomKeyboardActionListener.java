package com.evdatia.rinex.fo.client.ts.android.widget.listener;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description:
 * <br/> This class handles the common states of the KeyboardActionListener
 * <br/> Control: The EditText and its custom keyboard
 */

public abstract class CustomKeyboardActionListener implements KeyboardView.OnKeyboardActionListener{

	protected final transient Logger logger = LoggerFactory.getLogger( CustomKeyboardActionListener.class );


	protected ViewGroup lyKeyboard;
	protected Activity  context;
	protected KeyboardView keyboardView;
	protected EditText editText;
	protected EditText etZoomed;
	
	// maps each key code to the action taken on it
	protected HashMap<Integer, KeyboardAction> keyCodeActionHashMap;
	
	
	
	/**
	 * The base constructor calls setUpKeyCodeActionHashMap before any subclass field is assigned,
	 * so an override must not rely on its own fields yet.
	 */
	public CustomKeyboardActionListener(Activity context, ViewGroup lyKeyboard, EditText useEditText, EditText etZoomed, KeyboardView useKeyboardView){
		
		this.lyKeyboard = lyKeyboard;
		this.editText = useEditText;
		this.keyboardView = useKeyboardView;
		this.context = context;
		this.etZoomed = etZoomed;
		
		keyCodeActionHashMap = new HashMap<Integer, KeyboardAction>();
		setUpKeyCodeActionHashMap(keyCodeActionHashMap);
		
	}
	
    protected abstract void setUpKeyCodeActionHashMap(HashMap<Integer, KeyboardAction> keyCodeActionHashMap);
	
	@Override
	public void onPress(int primaryCode) {
	}
	
	@Override
	public void onRelease(int primaryCode) {
	}
	
	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		
		
		// Codes with no mapped action are ignored, so a key missing from the map does nothing
		// instead of throwing.
		if(keyCodeActionHashMap.containsKey(primaryCode)){
			keyCodeActionHashMap.get(primaryCode).onKeyboardAction();
		}
	}

	@Override
	public void onText(CharSequence text) {
	}

	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeUp() {
	}
	
	public void onLongPress(int primaryCode){
	}
	
	/**
	 * Hook run after DoneAction hides the keyboard; empty here so subclasses can react to the
	 * keyboard closing.
	 */
	public void onKeyboardDoneActionExecuted(){
		
	}
	
	/**
	 * A general interface for different action being taken upon keyboard key press
	 * 
	 */
	public interface KeyboardAction{

		/**
		 * The action for the keyboard
		 */
		void onKeyboardAction();
	}

	/**
	 * Clears the focus, hides the keyboard and notifies the listener
	 * 
	 */
	public class DoneAction implements KeyboardAction{

		@Override
		public void onKeyboardAction() {
			// Focus is cleared before the layout is hidden, so the field does not stay focused
			// behind a keyboard that is gone.
			editText.clearFocus();
			lyKeyboard.setVisibility(View.GONE);
			onKeyboardDoneActionExecuted();
		}
	}
	
	/**
	 * Inserts a string at the cursor position, or replaces the selected text with it
	 * 
	 */
	public class InsertAction implements KeyboardAction{

		protected String stringToInsert;
		protected EditText editText;
		protected EditText etZoomed;
		
		public InsertAction(String stringToInsert, EditText useEditText, EditText etZoomed){
			this.stringToInsert = stringToInsert;
			this.editText = useEditText;
			this.etZoomed = etZoomed;
		}
		
		@Override
		public void onKeyboardAction() {
			int cursorPositionStart = editText.getSelectionStart();
			int cursorPositionEnd = editText.getSelectionEnd();
			
			// An equal start and end means a bare cursor with no selection, so the string is
			// inserted at the cursor.
			if(cursorPositionStart == cursorPositionEnd){
				// insert the digit for the current key
				editText.getText().insert(cursorPositionStart, stringToInsert);
			}else{
				// replace the content
				editText.getText().replace(cursorPositionStart, cursorPositionEnd, stringToInsert);
				// The cursor moves one past the start, which lands right after the new text only
				// for one-character strings; "000" would leave it inside the text.
				editText.setSelection(cursorPositionStart+1);
			}
			
		}
	}

	/**
	 * Replaces the whole text with a string, keeping the cursor's distance from the end
	 * 
	 */
	public class ReplaceAction implements KeyboardAction{

		protected String stringToInsert;
		protected EditText editText;
		protected EditText etZoomed;
		
		public ReplaceAction(String stringToInsert, EditText useEditText, EditText etZoomed){
			this.stringToInsert = stringToInsert;
			this.editText = useEditText;
			this.etZoomed = etZoomed;
		}
		
		@Override
		public void onKeyboardAction() {
			// Stores the cursor's distance from the end, not from the start. For example, text
			// "12.5" with the cursor at 2 gives 4 - 2 = 2.
			int cursorPosition = editText.getText().toString().length() - editText.getSelectionEnd();
			
			// replace the content
			editText.setText(stringToInsert);
			// Max keeps the selection at 0 or more when the new text is shorter than the stored
			// distance.
			editText.setSelection(Math.max(0, editText.getText().toString().length()-cursorPosition));
			
			etZoomed.setText(stringToInsert);
			// The zoomed field's selection is computed from editText's length; both fields now
			// hold the same string, so the lengths match.
			etZoomed.setSelection(Math.max(0, editText.getText().toString().length()-cursorPosition));
		}
	}

	
	/**
	 * Delete the selected text. 
	 * If no text is selected, then delete the 1 preceding character from the cursor position
	 *
	 */
	public class DeleteAction implements KeyboardAction{

		private EditText editText;
		private EditText etZoomed;
		public DeleteAction(EditText useEditText, EditText etZoomed){
			this.editText = useEditText;
			this.etZoomed = etZoomed;
		}
		
		@Override
		public void onKeyboardAction() {
			int cursorPositionStart = editText.getSelectionStart();
			int cursorPositionEnd = editText.getSelectionEnd();
			
			String text = editText.getText().toString();
			int selection = 0;
			// A selection is removed as one range and the cursor goes to where it started.
			if(cursorPositionStart != cursorPositionEnd){
				// replace a range of content
				text = editText.getText().replace(cursorPositionStart, cursorPositionEnd, "").toString();
				selection = cursorPositionStart;
			}else{
				// With the cursor at 0 and nothing selected, both fields keep the current text and
				// the cursor goes to 0.
				if(cursorPositionStart != 0){
					// replace just the preceding character
					text = editText.getText().replace(cursorPositionStart -1,cursorPositionStart, "").toString();
					selection = cursorPositionStart -1;
				}
			}				
			
			editText.setText(text);
			editText.setSelection(selection);

			etZoomed.setText(text);
			etZoomed.setSelection(selection);
		}
	}
	
}
