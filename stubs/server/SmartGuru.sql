-- Stands in for the SQL Server database SmartGuru (loaded into H2, MODE=MSSQLServer, by stubs.StubServer):
-- schema, then a little data. No client holds an active licence (the one agent's renewal date is past).
CREATE USER IF NOT EXISTS YOUR_MAIN_DB_USER PASSWORD 'YOUR_DB_PASSWORD' ADMIN;

CREATE TABLE ClientMaster(SA_ID INT IDENTITY(1,1) PRIMARY KEY, SA_AgencyName VARCHAR DEFAULT '',
  SA_AgencyType VARCHAR DEFAULT '', SA_Branch VARCHAR DEFAULT '', SA_Add1 VARCHAR DEFAULT '',
  SA_Add2 VARCHAR DEFAULT '', SA_Mobile VARCHAR DEFAULT '', SA_Email VARCHAR DEFAULT '',
  SA_AgencyCode VARCHAR DEFAULT '', SA_Flag_Demo VARCHAR DEFAULT '0', SA_Flag_Active VARCHAR DEFAULT '0',
  SA_Install_Date VARCHAR DEFAULT '', SA_Active_Date VARCHAR DEFAULT '', SA_Renewal_Date VARCHAR DEFAULT '2000-01-01',
  SA_ProCode INT DEFAULT 1, SA_Last_Login VARCHAR DEFAULT '', AccId VARCHAR DEFAULT '', FlagDelete VARCHAR DEFAULT '0',
  ProDealer VARCHAR DEFAULT '', SA_MobileAlt VARCHAR DEFAULT '');
CREATE TABLE Users(UserID INT PRIMARY KEY, sName VARCHAR, MobileNo VARCHAR, ProDealer VARCHAR DEFAULT '');
CREATE TABLE UsersBranch(UserID INT, BranchCode VARCHAR);
CREATE TABLE PoliciesFUP(AgencyCode VARCHAR DEFAULT '', PolicyNo VARCHAR DEFAULT '', InsurdName VARCHAR DEFAULT '',
  DOC VARCHAR DEFAULT '', sDOB VARCHAR DEFAULT '', Age VARCHAR DEFAULT '', sPlan VARCHAR DEFAULT '', Term VARCHAR DEFAULT '',
  PPT VARCHAR DEFAULT '', sSum VARCHAR DEFAULT '', Premium VARCHAR DEFAULT '', sStatus VARCHAR DEFAULT '',
  sMode VARCHAR DEFAULT '', sFUP VARCHAR DEFAULT '', sMaturity VARCHAR DEFAULT '', sPolicyStatus VARCHAR DEFAULT '',
  sMobile VARCHAR DEFAULT '', sAddress VARCHAR DEFAULT '', sNominee VARCHAR DEFAULT '', sNomineeRelation VARCHAR DEFAULT '',
  sComm VARCHAR DEFAULT '', sTotalPrem VARCHAR DEFAULT '', sPaidUp VARCHAR DEFAULT '', sBonus VARCHAR DEFAULT '',
  sSurValue VARCHAR DEFAULT '', sLoanValue VARCHAR DEFAULT '', sFlagFullName VARCHAR DEFAULT '', sOldFup VARCHAR DEFAULT '',
  sAgncyType VARCHAR DEFAULT '', sEmail VARCHAR DEFAULT '', sNEFT VARCHAR DEFAULT '', sNACH VARCHAR DEFAULT '',
  sBankName VARCHAR DEFAULT '', sAccNumber VARCHAR DEFAULT '', sIFSC VARCHAR DEFAULT '', sMICR VARCHAR DEFAULT '',
  sBankCode VARCHAR DEFAULT '', sBranchCode VARCHAR DEFAULT '', sAccHolderName VARCHAR DEFAULT '', sPhotoPath VARCHAR DEFAULT '');

-- data
INSERT INTO Users(UserID, sName, MobileNo, ProDealer) VALUES (1, 'Demo Dealer', '9000000009', 'D001');
INSERT INTO UsersBranch(UserID, BranchCode) VALUES (1, '101');
INSERT INTO ClientMaster(SA_AgencyName, SA_AgencyType, SA_Branch, SA_Add1, SA_Add2, SA_Mobile, SA_Email, SA_AgencyCode,
  SA_Flag_Demo, SA_Flag_Active, SA_Install_Date, SA_Active_Date, SA_Renewal_Date, SA_ProCode)
  VALUES ('Demo Agent', 'Agent', '101', '', 'Pune', '9000000001', 'agent@mail.example', 'AG001',
  '1', '0', '2020-01-01', '2020-01-01', '2020-01-06', 1);
INSERT INTO PoliciesFUP(AgencyCode, PolicyNo, InsurdName, DOC, sDOB, Age, sPlan, Term, PPT, sSum, Premium, sStatus,
  sMode, sFUP, sMaturity, sPolicyStatus) VALUES ('AG001', '900000001', 'Demo Insured', '20200115', '19850610', '35',
  '914', '20', '20', '500000', '25000', 'Inforce', 'YLY', '20250115', '20400115', 'Inforce');
CREATE TABLE CommissionRates(plan_code VARCHAR, term_15_a VARCHAR, term_15_b VARCHAR, term_15_c VARCHAR, term_10to14_a VARCHAR,
  term_10to14_b VARCHAR, term_10to14_c VARCHAR, term_5to9_a VARCHAR, term_5to9_b VARCHAR, term_5to9_c VARCHAR, term_2to4_a VARCHAR,
  term_2to4_b VARCHAR, term_2to4_c VARCHAR, bonus_comm VARCHAR, singlemode VARCHAR);
INSERT INTO CommissionRates VALUES ('914', '25', '7.5', '5', '20', '7.5', '5', '15', '5', '5', '10', '5', '5', '0', '2'),
  ('936', '25', '7.5', '5', '20', '7.5', '5', '15', '5', '5', '10', '5', '5', '0', '2'),
  ('945', '20', '7.5', '5', '15', '7.5', '5', '10', '5', '5', '8', '5', '5', '0', '2');
