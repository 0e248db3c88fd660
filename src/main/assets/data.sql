-- A few plain reference rows (own sample figures, not a full rate book). No licence, agency or policy rows.
INSERT INTO Plan_Master VALUES(850,'Immediate Annuity',5,1),(855,'Term Assurance',6,1),(856,'Pension Plan',5,1),
 (914,'Endowment Plan',2,1),(915,'Endowment With Profits',2,1),(917,'Single Premium Endowment',11,1),
 (920,'Money Back Plan',4,1),(932,'Children Money Back',13,1),(943,'Health Plan',10,1),(945,'Whole Life Plan',12,1);
INSERT INTO Plan_Conditions VALUES(914,8,55,12,35,12,35,100000,0,5000,'YHQM','true'),
 (915,18,50,16,25,16,25,200000,0,10000,'YHQM','true'),(917,0,65,10,25,1,1,50000,0,5000,'S','true'),
 (920,13,50,20,20,15,15,200000,0,5000,'YHQM','true'),(932,0,12,13,25,13,25,100000,0,10000,'YHQM','true'),
 (943,18,65,10,30,10,30,100000,0,5000,'YHQM','false'),(945,18,65,35,82,15,35,200000,0,5000,'YHQM','true');
INSERT INTO Plan_Display VALUES(914,'TRUE','TRUE','FALSE','FALSE','TRUE','TRUE','FALSE','FALSE','FALSE'),
 (915,'TRUE','TRUE','TRUE','FALSE','TRUE','TRUE','FALSE','FALSE','FALSE'),
 (917,'FALSE','FALSE','FALSE','FALSE','TRUE','TRUE','FALSE','FALSE','FALSE'),
 (920,'TRUE','TRUE','FALSE','FALSE','TRUE','TRUE','FALSE','FALSE','FALSE'),
 (932,'FALSE','FALSE','FALSE','TRUE','TRUE','TRUE','FALSE','FALSE','FALSE'),
 (943,'FALSE','FALSE','FALSE','FALSE','FALSE','FALSE','FALSE','TRUE','FALSE'),
 (945,'TRUE','TRUE','FALSE','FALSE','TRUE','TRUE','FALSE','FALSE','FALSE');
INSERT INTO PlanServiceTax VALUES(850,1.8,0),(855,18,18),(856,1.8,0),(914,4.5,2.25),(915,4.5,2.25),(917,1.8,0),
 (920,4.5,2.25),(932,4.5,2.25),(943,18,18),(945,4.5,2.25);
INSERT INTO COMMISSION_RATES VALUES(914,25,7.5,5,20,7.5,5,15,5,5,10,5,5,0,2),(915,25,7.5,5,20,7.5,5,15,5,5,10,5,5,0,2),
 (917,0,0,0,0,0,0,0,0,0,0,0,0,0,2),(920,25,7.5,5,20,7.5,5,15,5,5,10,5,5,0,2),(932,25,7.5,5,20,7.5,5,15,5,5,10,5,5,0,2),
 (943,25,7.5,5,20,7.5,5,15,5,5,10,5,5,0,2),(945,25,7.5,5,20,7.5,5,15,5,5,10,5,5,0,2),(855,25,7.5,5,20,7.5,5,15,5,5,10,5,5,0,2);
INSERT INTO Premium_Rates VALUES(914,25,21,45.1),(914,30,21,45.6),(914,35,21,46.4),(915,30,21,47.9),(917,30,15,640.5),
 (920,30,20,58.2),(932,5,20,52.3),(943,30,20,12.4),(945,30,70,38.7);
INSERT INTO Mode_Factors VALUES('Y',1),('H',0.51),('Q',0.26),('M',0.0875),('E',0.085),('L',0.085),('S',1);
-- Riders: yearly rate per thousand rider sum; PWB: percent of the basic premium
INSERT INTO Rider_Rates VALUES('DAB',0.5),('ADDB',0.4),('TR',1.2),('CIR',2.5),('PWB',5);
INSERT INTO Bonus_Rates VALUES(2021,1,1,40),(2021,1,2,42),(2021,1,3,45),(2021,1,4,48),(2021,2,1,40),(2021,2,2,42),
 (2021,2,3,45),(2021,2,4,48),(2021,3,1,38),(2021,3,2,40),(2021,3,3,42),(2021,3,4,44);
INSERT INTO FAB VALUES(15,0,499999,0),(15,500000,999999,20),(21,0,499999,10),(21,500000,999999,30),(25,0,999999,40);
INSERT INTO FAB_Moneyback VALUES(20,0,499999,5),(20,500000,999999,15),(25,0,999999,25);
INSERT INTO FAB_Moneyback_Grp4 VALUES(20,0,999999,10),(25,0,999999,20);
INSERT INTO RevivalRates VALUES(1,'1.04','1.02','1.01'),(2,'2.13','2.06','2.03'),(3,'3.23','3.11','3.05'),
 (4,'4.34','4.16','4.08'),(5,'5.45','5.22','5.11'),(6,'6.57','6.27','6.13');
INSERT INTO MonthlyRevivalRate VALUES(1,'1'),(2,'2.01'),(3,'3.02'),(4,'4.03'),(5,'5.04'),(6,'6.05'),(7,'7.06'),(8,'8.07'),
 (9,'9.08'),(10,'10.09'),(11,'11.1'),(12,'12.11');
INSERT INTO JeevanShanti VALUES(40,0,0,8,61.3,60.5,60.1,59.7),(50,0,0,8,67.2,66.4,66,65.6),(60,0,0,8,78.5,77.6,77.1,76.7),
 (70,0,0,8,95.9,94.8,94.2,93.7),(60,0,0,5,62.4,61.7,61.3,60.9),(60,0,0,1,77.1,76.3,75.8,75.4);
INSERT INTO Rates855 VALUES('Male','Yes',1,1,30,10,4.1),('Male','No',1,1,30,10,2.7),('Female','Yes',1,1,30,10,3.4),
 ('Female','No',1,1,30,10,2.2),('Male','Yes',1,1,30,20,5.6),('Male','No',1,1,30,20,3.7),('Male','Yes',1,1,40,10,8.2),
 ('Male','No',1,1,40,10,5.4),('Male','Yes',2,1,30,10,4.9),('Male','Yes',1,4,30,10,28.6);
INSERT INTO PlansLoanSlabs VALUES(914,3,21,21,'2020-01-01',90),(915,3,21,21,'2020-01-01',90),(917,1,15,15,'2020-01-01',90),
 (920,3,20,20,'2020-01-01',90),(945,3,55,55,'2020-01-01',90);
INSERT INTO Risk_Count VALUES(914,21,21),(920,20,20);
INSERT INTO GSV_Rate VALUES(914,'YLY',21,3,0.3),(914,'YLY',21,4,0.5),(914,'YLY',21,5,0.5),(914,'SGL',21,1,0.75),(920,'YLY',20,3,30),(920,'YLY',20,4,50);
INSERT INTO Paidup_Factors VALUES(915,3,140),(914,3,100),(914,4,100),(914,5,100),(920,3,100),(920,4,100);
INSERT INTO PaidUpValues VALUES(55,520.5,480.2),(60,610.3,575.8);
INSERT INTO BSV_Factors(PlanID,Duration,T20,T21) VALUES(914,3,0.12,0.11),(914,4,0.13,0.12),(914,5,0.14,0.13),(920,3,12,11);
INSERT INTO SV_Factor_Duration(PlanID,Duration,T15,T20,T21,T25) VALUES(0,3,46,41,40,36),(0,4,49,43,42,38),
 (0,5,52,46,45,40);
INSERT INTO SV_Factor_Age VALUES(30,30,35,40,45,50,55),(51,50,52,54,56,58,60);
INSERT INTO Category_sub_Master VALUES(1,1,'Proposal'),(1,2,'Declarations'),(2,1,'Revival'),(2,2,'Loan'),(3,1,'Medical Reports'),
 (4,1,'Maturity'),(4,2,'Death'),(5,1,'General');
INSERT INTO Category_Form_Master VALUES(1,'Proposal Form','NB/ProposalForm.pdf','Proposal Form',1,1),
 (2,'Nominee Declaration','NB/NomineeDeclaration.pdf','Nominee Declaration',1,2),
 (3,'Revival Form','PS/RevivalForm.pdf','Revival Form',2,1),(4,'Loan Request','PS/LoanRequest.pdf','Loan Request',2,2),
 (5,'Medical Examiner Report','Medical/MedicalReport.pdf','Medical Report',3,1),
 (6,'Maturity Discharge Form','Claim/MaturityDischarge.pdf','Maturity Discharge',4,1),
 (7,'Death Claim Form','Claim/DeathClaim.pdf','Death Claim',4,2),(8,'NEFT Mandate','Other/NEFTMandate.pdf','NEFT Mandate',5,1);
