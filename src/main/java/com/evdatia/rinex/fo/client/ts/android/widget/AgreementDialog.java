/*
 * Runs a modal, multi-page agreement flow: page 0 shows an introduction, and each later page lists
 * yes/no questions loaded from one string-array resource. The Back and Next buttons only move the
 * currentSection counter and then call onSectionUpdated, which decides from that counter what to
 * show: the introduction, a question page, a cancel prompt (counter below 0) or a success message
 * (counter past the last page). Answers live in Question objects kept for the dialog's lifetime,
 * so a revisited page keeps its answers. Next on a question page stays disabled until every
 * question there is answered yes, and the outcome dialogs are delegated to the
 * AgreementDialogListener.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;

public class AgreementDialog extends Dialog {
	
	private Button btnBack;
	private Button btnNext;
	private ScrollView svIntroduction;
	private ListView lvAggreement;
	
	/**
	 * One resource id per question page; page n (counting from 1) uses the array at index n-1, so
	 * adding an id here adds a page and moves the Finish label to the new last page.
	 */
	private int[] SECTION_QUESTIONS_ARRAY_RES_ID = new int[]{R.array.agreement_question_section_1, R.array.agreement_question_section_2, R.array.agreement_question_section_3, R.array.agreement_question_section_4};
	/**
	 * 0 is the introduction and 1 to 4 are question pages; -1 means Back was pressed on the
	 * introduction, and 5 means Next was pressed on the last page.
	 */
	private int currentSection = 0;
	
	/**
	 * Built once in initialize and never rebuilt, so answers survive moving back and forth between
	 * pages.
	 */
	private List<List<Question>> questionsList = new ArrayList<List<Question>>();
	/**
	 * Null until the first question page is shown; this is the list whose answers gate the Next
	 * button.
	 */
	private List<Question> currentQuestions;
	
	private AgreementDialogListener agreementDialogListener;
	
	public AgreementDialog(Context context, AgreementDialogListener agreementDialogListener) {
		super(context, R.style.custom_dialog_theme);		
		this.agreementDialogListener = agreementDialogListener;
		
		initialize(context);
	}
	
	private void initialize(Context context) {
		setContentView(R.layout.custom_dialog_agreement);
		setCanceledOnTouchOutside(false);
		// The Back key and outside touches cannot close the dialog; it ends only through the
		// listener callbacks that call dismiss.
		setCancelable(false);
		
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();		
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(getWindow().getAttributes());
		// The size is a fraction of the screen: for example, a display 1000 px tall gives a dialog
		// 850 px tall.
		lp.width = (int)(display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO); 
		lp.height = (int)(display.getHeight() * 0.85); 	
		getWindow().setAttributes(lp);
		
		// Each array entry becomes one unanswered Question, and each array becomes one page.
		for(int i = 0; i < SECTION_QUESTIONS_ARRAY_RES_ID.length; i++) {
			String[] questionStrings = getContext().getResources().getStringArray(SECTION_QUESTIONS_ARRAY_RES_ID[i]);
			List<Question> questions = new ArrayList<Question>();			
			for(int j = 0; j < questionStrings.length; j++) {
				questions.add(new Question(questionStrings[j]));
			}
			questionsList.add(questions);
		}
		
		svIntroduction = (ScrollView)findViewById(R.id.svIntroduction); 
		lvAggreement = (ListView)findViewById(R.id.lvAggreement);
		btnBack = (Button)findViewById(R.id.btnBack);
		btnNext = (Button)findViewById(R.id.btnNext);
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the counter changes here; onSectionUpdated turns a value of -1 into the
				// cancel prompt.
				currentSection--;
				onSectionUpdated();
			}
		});
		
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moving past the last page leaves the counter at questionsList.size() + 1, which
				// onSectionUpdated treats as completion.
				currentSection++;
				onSectionUpdated();
			}
		});
		
		TextView tvIntroduction = (TextView)findViewById(R.id.tvIntroduction);
		tvIntroduction.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		btnBack.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		btnNext.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		
		// Renders the introduction for the starting counter value of 0.
		onSectionUpdated();
	}		
	
	/**
	 * The order of checks matters: 0 is caught first, then the two out-of-range cases, so the
	 * final branch only sees 1 to questionsList.size().
	 */
	private void onSectionUpdated() {
		
		if(currentSection == 0) {
			lvAggreement.setVisibility(View.INVISIBLE);
			svIntroduction.setVisibility(View.VISIBLE);
			
			btnBack.setText(R.string.button_cancel);
			// The introduction has no questions, so Next is always allowed here.
			btnNext.setEnabled(true);
		} else if(currentSection < 0) {
			if(agreementDialogListener != null) {
				agreementDialogListener.onShowConfirmCancelDialog(getContext().getString(R.string.message_agreement_cancel),
						new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						agreementDialogListener.onCanceled();
						dismiss();
					}
				}, 
						
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Declining resets the counter without redrawing; the views still show the
						// introduction because this branch changed none of them.
						currentSection = 0;
					}
				});
			}
		} else if(currentSection > questionsList.size()) {
			if(agreementDialogListener != null) {
				agreementDialogListener.onShowMessaageDialog(getContext().getString(R.string.message_agreement_success),
						new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						agreementDialogListener.onFinished();
						dismiss();
					}
				});
			}
		} else {		
			lvAggreement.setVisibility(View.VISIBLE);
			svIntroduction.setVisibility(View.INVISIBLE);
			
			// Pages count from 1, so page 1 reads index 0.
			currentQuestions = questionsList.get(currentSection - 1);
			// A new adapter for each page rebinds every row to that page's Question objects.
			lvAggreement.setAdapter(new AgreementAdaper(currentQuestions));
			
			updateConfirmCancelButtonStatus();
			btnBack.setText(R.string.button_back);
			// With four pages, page 4 shows Finish and pages 1 to 3 show Next.
			btnNext.setText((currentSection == questionsList.size()) ? R.string.button_finish : R.string.button_next_page);
		}
	}	
	
	/**
	 * Enables Next only when every question on the current page has status 1 (yes); an unanswered
	 * (-1) or no (0) answer keeps it disabled, and an empty page leaves it enabled.
	 */
	private void updateConfirmCancelButtonStatus() {
		if(currentQuestions != null) {
			boolean isAllChecked = true;

			for(int i = 0; i < currentQuestions.size(); i++) {
				if(currentQuestions.get(i).getStatus() != 1) {	/* Not answered yes */
					isAllChecked = false;
				}
			}

			btnNext.setEnabled(isAllChecked);
		}
	}
	
	/**
	 * Binds each Question of one page to a reusable row holding the question text and a yes/no
	 * radio group.
	 */
	private class AgreementAdaper extends BaseAdapter {
		private List<Question> questions;
		
		public AgreementAdaper(List<Question> questionList) {
			questions = questionList;
		}

		@Override
		public int getCount() {
			return questions.size();
		}

		@Override
		public Object getItem(int position) {
			return questions.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			
			// New rows are inflated and their child views cached in a ViewHolder tag; recycled
			// rows reuse the cached views.
			if(convertView == null) {
				convertView = LayoutInflater.from(AgreementDialog.this.getContext()).inflate(R.layout.agreement_question_item, null);				
				viewHolder = new ViewHolder();							
				
				viewHolder.tvQuestion = (TextView) convertView.findViewById(R.id.tvQuestion);
				viewHolder.rgpYesNo = (RelativeRadioGroup) convertView.findViewById(R.id.rgpYesNo);

				TextView tvYes = (TextView)convertView.findViewById(R.id.tvYes);
				TextView tvNo = (TextView) convertView.findViewById(R.id.tvNo);

				tvYes.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
				tvNo.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
				viewHolder.tvQuestion.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
				 
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			final Question question = questions.get(position);
			// Detaching the listener before the programmatic check below stops the previous
			// binding's listener from recording this row's restored state as a new answer on the
			// question it was bound to.
			viewHolder.rgpYesNo.setOnCheckedChangeListener(null);
			viewHolder.tvQuestion.setText(question.getQuestion());		
			
			// Status -1 clears the group, so a recycled row does not keep another question's
			// selection.
			if(question.getStatus() == 0) {
				viewHolder.rgpYesNo.check(R.id.rbNo);
			} else if(question.getStatus() == 1) {
				viewHolder.rgpYesNo.check(R.id.rbYes);
			} else {
				viewHolder.rgpYesNo.check(-1);
			}
			
			// Records the choice, re-evaluates the Next button, warns on a no answer and refreshes
			// the list so rows rebind from the stored statuses.
			viewHolder.rgpYesNo.setOnCheckedChangeListener(new RelativeRadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RelativeRadioGroup group, int checkedId) {
					question.setStatus(checkedId == R.id.rbYes ? 1 : 0);
					updateConfirmCancelButtonStatus();
					
					if(checkedId == R.id.rbNo) {
						// A no answer is kept but triggers the confirmation message; Next stays
						// disabled until it is changed to yes.
						agreementDialogListener.onShowMessaageDialog(getContext().getString(R.string.message_agreement_confirm), null);
					}
					
					notifyDataSetChanged();
				}
			});
			
			final RelativeRadioGroup rgpYesNo = viewHolder.rgpYesNo; 
			// The Yes and No labels act as extra tap targets that select the matching radio
			// button, which then fires the listener above.
			convertView.findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rgpYesNo.check(R.id.rbYes);
				}
			});
			
			convertView.findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rgpYesNo.check(R.id.rbNo);					
				}
			});
		
			return convertView;
		}
		
		class ViewHolder {
			TextView tvQuestion;
			RelativeRadioGroup rgpYesNo;
		}		
	}
	
	private class Question {
		private String question;
		/**
		 * -1 means unanswered, 0 no and 1 yes; getView and updateConfirmCancelButtonStatus both
		 * depend on these three values.
		 */
		private int status = -1;
		
		public Question(String question) {
			this.question = question;
		}
		
		public String getQuestion() {
			return question;
		}
		
		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}		
	}
	
	/**
	 * Supplied by the host to show the confirmation and message dialogs and to receive the result;
	 * onCanceled and onFinished are called from the click listeners this dialog passes in, just
	 * before it dismisses itself.
	 */
	public interface AgreementDialogListener {
		public void onCanceled();
		public void onFinished();
		public void onShowConfirmCancelDialog(String message, View.OnClickListener onClickConfirmListener, View.OnClickListener onClickCancelListener);
		public void onShowMessaageDialog(String message, View.OnClickListener onClickOkListener);
	}
}
